package app.home.hot

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import app.api.network.ShelfApiService
import app.base.BaseMessageAdapter
import app.base.core.event.EventMessage
import app.base.core.net.ApiRequest.ApiConsumer
import app.base.core.net.ApiRequest.ApiObserver
import app.base.core.util.ActivityNavigator
import app.common.base.ui.BaseFragment
import app.main.core.databinding.FragmentCollectionBinding
import app.ui.binding.RatioImageBinding
import app.ui.keyboard.RefreshCallback
import com.bumptech.glide.Glide
import com.calsavan.comic.R
import com.calsavan.comic.mvvm.model.bean.Comic
import com.calsavan.comic.mvvm.model.bean.Page
import com.calsavan.comic.mvvm.view.activity.ComicDetailsActivity
import com.melvitix.tools.bean.Bean
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The shelf's favourites: the followed comics (comic/my_comic). A tap opens the comic; in edit mode a
 * tap selects it and the delete button unfollows the selected (comic/batch_unfollow).
 */
class CollectionFragment : BaseFragment<FragmentCollectionBinding>() {

    var refreshCallback: RefreshCallback? = null
    lateinit var adapter: CollectionAdapter
    private val api = ShelfApiService()

    override fun inflateBinding(): FragmentCollectionBinding = FragmentCollectionBinding.inflate(layoutInflater)

    override fun initViews() {
        adapter = CollectionAdapter(requireContext())
        mBinding.rvCollection.layoutManager = GridLayoutManager(context, 3)
        mBinding.rvCollection.adapter = adapter
        loadComics()
    }

    override fun setListeners() {
        mBinding.tvDelete.setOnClickListener(this)
        adapter.onItemClickListener = object : BaseMessageAdapter.ItemClickListener<RatioImageBinding, Comic> {
            override fun onItemClick(view: View, binding: RatioImageBinding, data: Comic, position: Int) {
                if (adapter.editMode) {
                    if (!adapter.selected.remove(data.id)) adapter.selected.add(data.id)
                    adapter.notifyItemChanged(position)
                } else {
                    ActivityNavigator.startActivity(ComicDetailsActivity::class.java, Bundle().apply { putString("id", data.id) })
                }
            }
        }
    }

    override fun onClick(v: View) {
        if (v.id == R.id.tvDelete && adapter.selected.isNotEmpty()) {
            send(api.loadPageUrl(adapter.selected.joinToString(","))) { loadComics() }
        }
    }

    fun setEditMode(editMode: Boolean) {
        adapter.editMode = editMode
        adapter.selected.clear()
        mBinding.tvDelete.visibility = if (editMode) View.VISIBLE else View.GONE
        adapter.notifyDataSetChanged()
    }

    fun loadComics() {
        send(api.loadPages(1, 100)) { bean ->
            if (bean.code == 200) adapter.setData(bean.data?.list ?: emptyList())
            refreshCallback?.onRefresh()
        }
    }

    private fun <T> send(call: Observable<Bean<T>>, result: (Bean<T>) -> Unit) {
        call.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ApiConsumer(object : ApiObserver<Bean<T>>() {
                override fun onSuccess(t: Bean<T>) = result(t)

                override fun onError(throwable: Throwable) {
                }
            }))
    }

    /** A follow or unfollow elsewhere (comic details) or a sign-in (103) reloads the list; a sign-out (107) empties it. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EventMessage<Any>) {
        when (event.code) {
            103, 108, 109 -> loadComics()
            107 -> adapter.setData(emptyList())
        }
    }

    /** Cover and title of a followed comic; a selected one (edit mode) is highlighted. */
    class CollectionAdapter(context: Context) : BaseMessageAdapter<RatioImageBinding, Comic>(context) {
        var editMode = false
        val selected = mutableSetOf<String>()

        override fun createBinding(inflater: LayoutInflater, parent: ViewGroup): RatioImageBinding =
            RatioImageBinding.bind(inflater.inflate(R.layout.item_like, parent, false))

        override fun onBindViewHolder(binding: RatioImageBinding, data: Comic, position: Int) {
            Glide.with(context).load(data.getvThumb()).placeholder(R.mipmap.bg_placeholder).into(binding.ratioImage)
            binding.nameText.text = data.title
            binding.dateText.text = data.author
            binding.rootView.setBackgroundColor(if (editMode && data.id in selected) Color.parseColor("#FFEC5215") else Color.TRANSPARENT)
        }
    }
}
