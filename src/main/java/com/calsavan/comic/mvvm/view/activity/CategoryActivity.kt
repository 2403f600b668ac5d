package com.calsavan.comic.mvvm.view.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.ads.DialogHelper
import app.api.network.HomeApiService
import app.base.core.net.ApiRequest.ApiConsumer
import app.base.core.net.ApiRequest.ApiObserver
import app.callback.CategoryCallback
import com.calsavan.comic.R
import com.calsavan.comic.mvvm.model.bean.Category
import com.calsavan.comic.mvvm.model.bean.Comic
import com.calsavan.comic.mvvm.model.bean.Page
import com.melvitix.tools.bean.Bean
import com.melvitix.tools.widget.nestedscrolling.SpringLayout
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * Categories: the category names (comic/category) above the comics of the chosen one
 * (comic/category_detail, 20 a page, more on pulling up); a comic opens its details.
 */
class CategoryActivity : AppCompatActivity(), CategoryCallback {

    private lateinit var binding: CategoryActivityBinding
    private val api = HomeApiService()
    private val comics = mutableListOf<Comic>()
    private var categoryId = 0
    private var page = 1
    private val disposables = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CategoryActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.rvComics.layoutManager = LinearLayoutManager(this)
        binding.rvComics.adapter = ComicRowAdapter(comics) { it.title ?: "" }
        binding.springLayout.setRefreshEnabled(true)
        binding.springLayout.setLoadMoreEnabled(true)
        binding.springLayout.setOnRefreshLoadMoreListener(object : SpringLayout.OnRefreshLoadMoreListener {
            override fun onRefresh() = loadPage(1)

            override fun onLoadMore() = loadPage(page + 1)
        })
        load(api.categories) { onCategoriesLoaded(it) }
    }

    private fun <T> load(call: Observable<T>, done: (T) -> Unit) {
        call.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { disposables.add(it) }
            .subscribe(ApiConsumer(object : ApiObserver<T>() {
                override fun onSuccess(t: T) = done(t)

                override fun onError(throwable: Throwable) = this@CategoryActivity.onError(throwable)
            }))
    }

    override fun onDestroy() {
        disposables.clear()
        super.onDestroy()
    }

    private fun loadPage(page: Int) {
        val id = categoryId
        load(api.getCategoryDetail(id, 0, 0, 0, page, 20)) {
            if (id != categoryId) return@load
            if (it.code == 200) this.page = page
            onCategoryPageLoaded(it)
        }
    }

    override fun onCategoriesLoaded(bean: Bean<List<Category>>) {
        val list = bean.data ?: emptyList()
        binding.llCategory.removeAllViews()
        for (category in list) {
            val tab = TextView(this)
            tab.text = category.name
            tab.tag = category.id
            tab.setPadding(24, 16, 24, 16)
            tab.setOnClickListener { choose(category.id) }
            binding.llCategory.addView(tab)
        }
        if (list.isNotEmpty()) choose(list[0].id)
    }

    /** Shows the comics of the category (its name in the accent colour). */
    private fun choose(id: Int) {
        categoryId = id
        for (i in 0 until binding.llCategory.childCount) {
            val tab = binding.llCategory.getChildAt(i) as TextView
            tab.setTextColor(ContextCompat.getColor(this, if (tab.tag == id) R.color.cln_color else R.color.home_card_text))
        }
        loadPage(1)
    }

    override fun onCategoryPageLoaded(bean: Bean<Page>) {
        if (bean.code != 200) {
            DialogHelper.show(bean.msg)
            return
        }
        if (page == 1) comics.clear()
        comics.addAll(bean.data?.list ?: emptyList())
        binding.rvComics.adapter?.notifyDataSetChanged()
    }

    override fun onError(throwable: Throwable) {
        DialogHelper.show(throwable.message)
    }
}

/** The category screen's views (layout activity_category). */
class CategoryActivityBinding(
    private val rootView: LinearLayout,
    @JvmField val llCategory: LinearLayout,
    @JvmField val springLayout: SpringLayout,
    @JvmField val rvComics: RecyclerView
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        fun inflate(inflater: LayoutInflater): CategoryActivityBinding {
            val view = inflater.inflate(R.layout.activity_category, null, false)
            return CategoryActivityBinding(
                view as LinearLayout, view.findViewById(R.id.llCategory), view.findViewById(R.id.spring_layout),
                view.findViewById(R.id.rvComics)
            )
        }
    }
}
