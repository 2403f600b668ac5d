package com.calsavan.comic.mvvm.view.activity

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.ads.AdLoader
import app.ads.DialogHelper
import app.ads.VipChecker
import app.api.network.ComicApiClient
import app.base.core.net.ApiRequest.ApiConsumer
import app.base.core.net.ApiRequest.ApiObserver
import app.base.core.util.ActivityNavigator
import app.comic.callback.InterstitialAdListener
import app.comic.callback.SearchAdListener
import cn.zalretro.adsuyi.ad.data.ADSuyiNativeAdInfo
import com.calsavan.comic.R
import com.calsavan.comic.mvvm.model.bean.BannerInfo
import com.calsavan.comic.mvvm.model.bean.Comic
import com.calsavan.comic.mvvm.model.bean.Page
import com.melvitix.tools.bean.Bean
import com.melvitix.tools.widget.nestedscrolling.SpringLayout
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Search: the suggested comics (search_recommend) until a search is made, then the comics whose
 * title holds the keyword (search, 20 a page, more on pulling up). A comic opens its details. The
 * search feed ad (code 15) sits above the results. An empty keyword is refused.
 */
class SearchActivity : AppCompatActivity(), View.OnClickListener {

    /** The native ad shown in llAd (set by SearchAdListener). */
    var adInfo: ADSuyiNativeAdInfo? = null
        set(value) {
            if (field !== value) field?.release()
            field = value
        }

    private lateinit var mBinding: SearchActivityBinding
    private val api = ComicApiClient()
    private val results = mutableListOf<Comic>()
    private var keyword = ""
    private var page = 1

    fun getActivity(): Activity = this

    fun getBinding(): SearchActivityBinding = mBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = SearchActivityBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        mBinding.rvResult.layoutManager = LinearLayoutManager(this)
        mBinding.rvResult.adapter = ComicRowAdapter(results) { it.title + "  " + (it.author ?: "") }
        mBinding.tvSearch.setOnClickListener(this)
        mBinding.etSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) search()
            actionId == EditorInfo.IME_ACTION_SEARCH
        }
        mBinding.springLayout.setLoadMoreEnabled(true)
        mBinding.springLayout.setOnRefreshLoadMoreListener(object : SpringLayout.OnRefreshLoadMoreListener {
            override fun onRefresh() {}

            override fun onLoadMore() {
                if (keyword.isNotEmpty()) load(page + 1)
            }
        })
        loadRecommend()
        if (VipChecker.canShowAd()) { // as on the home: ads switched on, not a member
            AdLoader.loadAd(this, mBinding.llAd, 15, null, SearchAdListener(this))
            AdLoader.loadInterstitial(this, 7, InterstitialAdListener(this))
        }
    }

    override fun onClick(v: View) {
        if (v.id == R.id.tvSearch) search()
    }

    private fun loadRecommend() {
        api.loadBanners()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ApiConsumer(object : ApiObserver<Bean<List<BannerInfo>>>() {
                override fun onSuccess(t: Bean<List<BannerInfo>>) {
                    mBinding.llRecommend.removeAllViews()
                    for (item in t.data ?: emptyList()) {
                        val chip = TextView(this@SearchActivity)
                        chip.text = item.title
                        chip.setPadding(24, 12, 24, 12)
                        chip.setOnClickListener { openComic(item.id) }
                        mBinding.llRecommend.addView(chip)
                    }
                }

                override fun onError(throwable: Throwable) {}
            }))
    }

    /** Searches the typed keyword from its first page. */
    fun search() {
        val typed = mBinding.etSearch.text.toString().trim()
        if (typed.isEmpty()) {
            DialogHelper.show(getString(R.string.search_empty))
            return
        }
        keyword = typed
        load(1)
    }

    private fun load(page: Int) {
        val forKeyword = keyword
        api.loadPage(forKeyword, page, 20)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ApiConsumer(object : ApiObserver<Bean<Page>>() {
                override fun onSuccess(t: Bean<Page>) {
                    if (forKeyword != keyword) return
                    if (t.code != 200) {
                        DialogHelper.show(t.msg)
                        return
                    }
                    val list = t.data?.list ?: emptyList()
                    if (page == 1) results.clear()
                    if (page == 1 || list.isNotEmpty()) this@SearchActivity.page = page
                    results.addAll(list)
                    mBinding.rvResult.adapter?.notifyDataSetChanged()
                    mBinding.llRecommend.visibility = View.GONE
                    mBinding.tvEmpty.visibility = if (results.isEmpty()) View.VISIBLE else View.GONE
                }

                override fun onError(throwable: Throwable) {
                    DialogHelper.show(throwable.message)
                }
            }))
    }

    private fun openComic(id: String?) {
        val bundle = Bundle()
        bundle.putString("id", id)
        ActivityNavigator.start(ComicDetailsActivity::class.java, bundle)
    }

    override fun onDestroy() {
        adInfo = null
        super.onDestroy()
    }
}

/** The search screen's views (layout activity_search). */
class SearchActivityBinding(
    private val rootView: LinearLayout,
    @JvmField val etSearch: EditText,
    @JvmField val tvSearch: TextView,
    @JvmField val llRecommend: LinearLayout,
    @JvmField val llAd: FrameLayout,
    @JvmField val springLayout: SpringLayout,
    @JvmField val rvResult: RecyclerView,
    @JvmField val tvEmpty: TextView
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        fun inflate(inflater: LayoutInflater): SearchActivityBinding {
            val view = inflater.inflate(R.layout.activity_search, null, false)
            return SearchActivityBinding(
                view as LinearLayout, view.findViewById(R.id.etSearch), view.findViewById(R.id.tvSearch),
                view.findViewById(R.id.llRecommend), view.findViewById(R.id.llAd), view.findViewById(R.id.spring_layout),
                view.findViewById(R.id.rvResult), view.findViewById(R.id.tvEmpty)
            )
        }
    }
}

/** Plain rows of comics, each [label]led; a tap opens the comic's details. */
class ComicRowAdapter(private val comics: List<Comic>, private val label: (Comic) -> String) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = comics.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val row = TextView(parent.context)
        row.setPadding(32, 24, 32, 24)
        row.textSize = 15f
        row.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return object : RecyclerView.ViewHolder(row) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val comic = comics[position]
        (holder.itemView as TextView).text = label(comic)
        holder.itemView.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("id", comic.id)
            ActivityNavigator.start(ComicDetailsActivity::class.java, bundle)
        }
    }
}
