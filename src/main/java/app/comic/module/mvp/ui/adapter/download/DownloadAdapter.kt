package app.comic.module.mvp.ui.adapter.download

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.BaseMessageAdapter
import app.ui.binding.CardBinding
import com.bumptech.glide.Glide
import com.calsavan.comic.R
import com.calsavan.comic.mvvm.model.bean.dto.ComicDownloadQueueBean

/**
 * The downloaded comics: cover, title and the number of chapters done (status 5). In edit mode a
 * tap checks or unchecks the row (one flag per item in [checkedStates]).
 */
class DownloadAdapter(context: Context) : BaseMessageAdapter<CardBinding, ComicDownloadQueueBean>(context) {

    @JvmField
    var checkedStates: MutableList<Boolean> = ArrayList()

    @JvmField
    var editMode = false

    override fun setData(list: List<ComicDownloadQueueBean>) {
        checkedStates = MutableList(list.size) { false }
        super.setData(list)
    }

    fun clearItems() = setData(emptyList())

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup): CardBinding =
        CardBinding.bind(inflater.inflate(R.layout.item_download, parent, false))

    override fun onBindViewHolder(binding: CardBinding, data: ComicDownloadQueueBean, position: Int) {
        Glide.with(context).load(data.thumb).placeholder(R.mipmap.bg_placeholder).into(binding.image1)
        binding.text1.text = data.comicTitle
        binding.text2.text = data.downloadComics.count { it.status == 5 }.toString()
        binding.image2.visibility = if (editMode) View.VISIBLE else View.GONE
        binding.image2.setImageResource(if (checkedStates[position]) R.drawable.img_checkbox_selected else R.drawable.img_checkbox)
    }

    override fun onBindViewHolder(holder: Holder<CardBinding>, position: Int) {
        super.onBindViewHolder(holder, position)
        holder.binding.root.setOnClickListener { view ->
            val index = holder.adapterPosition
            if (editMode) {
                checkedStates[index] = !checkedStates[index]
                notifyItemChanged(index)
            }
            onItemClickListener?.onItemClick(view, holder.binding, items[index], index)
        }
    }
}
