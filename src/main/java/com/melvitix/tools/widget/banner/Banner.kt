package com.melvitix.tools.widget.banner

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import androidx.viewpager.widget.ViewPager

import app.banner.internal.BannerClickListener
import app.banner.internal.BannerInitRunnable
import app.banner.internal.BannerLoopHandler
import app.banner.internal.BannerPageChangeListener
import app.banner.internal.BannerPageTransformer
import app.banner.internal.DurationScroller
import app.banner.internal.SimpleImageLoader
import toolkit.core.ui.adapter.BannerAdapter

/**
 * Looping, auto-playing image carousel (a ViewPager) like [BannerVip]. With more than one image,
 * two copies of the last pages go before the real ones and two of the first after them; the page
 * listener swaps a copy for its real page.
 */
class Banner(context: Context, attrs: AttributeSet?) : ViewPager(context, attrs) {
    @JvmField
    var duration: Long = 3000 //轮播间隔
    @JvmField
    var speed = 0 //移动速度
    @JvmField
    var imageLoader: SimpleImageLoader? = null
    @JvmField
    var onItemClickListener: OnItemClickListener? = null
    @JvmField
    var images: List<*> = emptyList<Any>()
    @JvmField
    var items: MutableList<Item> = mutableListOf()
    /** The last selected pager page. */
    @JvmField
    var startItem = 0
    @JvmField
    var currentIndex = -1
    @JvmField
    var lastPosition = 0
    /** The copy pages swap to real ones once the start page is in place. */
    @JvmField
    var loopEnabled = false
    @JvmField
    var displayStyle = DEFAULT_STYLE
    @JvmField
    var cardScale = 0f
    @JvmField
    var cardOffset = 0f
    @JvmField
    var pageTransformer: PageTransformer? = null
    @JvmField
    var backdropView: BannerBackdropView? = null
    @JvmField
    var indicatorView: IndicatorView? = null
    @JvmField
    var onPageScrollListener: OnPageScrollListener? = null
    @JvmField
    var onPageSelectedListener: OnPageSelectedListener? = null

    private val loopHandler = BannerLoopHandler(this)
    private val loop = object : Runnable {
        override fun run() {
            loopHandler.sendEmptyMessage(1)
            loopHandler.postDelayed(this, duration)
        }
    }

    fun setDuration(duration: Long) {
        this.duration = duration
    }

    fun setSpeed(speed: Int) {
        this.speed = speed
    }

    fun setImageLoader(imageLoader: SimpleImageLoader?) {
        this.imageLoader = imageLoader
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener?) {
        this.onItemClickListener = onItemClickListener
    }

    private fun createItem(model: Any, index: Int): Item {
        val imageView = ImageView(context)
        imageView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        imageLoader?.loadImage(context, model, imageView)
        return Item(index, imageView)
    }

    /** Builds the pages; the same images (by text) keep the pages there are. */
    fun setImages(imageUrls: List<*>) {
        if (items.isNotEmpty() && images.map { it.toString() } == imageUrls.map { it.toString() }) return
        images = imageUrls
        items = imageUrls.mapIndexed { i, url -> createItem(url!!, i) }.toMutableList()
        loopEnabled = false
        clearOnPageChangeListeners()
        if (imageUrls.size > 1) {
            val n = imageUrls.size
            items.add(0, createItem(imageUrls[n - 1]!!, n - 1))
            items.add(0, createItem(imageUrls[n - 2]!!, n - 2))
            items.add(createItem(imageUrls[0]!!, 0))
            items.add(createItem(imageUrls[1]!!, 1))
            startItem = 2
            offscreenPageLimit = items.size - 1
            if (speed != 0) useScrollDuration(speed)
            addOnPageChangeListener(BannerPageChangeListener(this))
            if (pageTransformer == null) pageTransformer = BannerPageTransformer(this)
            setPageTransformer(false, pageTransformer)
            post(BannerInitRunnable(this))
            backdropView?.setImageUrls(imageUrls)
            indicatorView?.setCount(n)
        }
        for (item in items) {
            item.view.setOnClickListener(BannerClickListener(this, item))
        }
        adapter = BannerAdapter(items.map { it.view })
    }

    /** Moves one page on every [duration] ms (only with more than one image). */
    fun start() {
        loopHandler.removeCallbacks(loop)
        if (images.size > 1) {
            loopHandler.postDelayed(loop, duration)
        }
    }

    override fun onDetachedFromWindow() {
        loopHandler.removeCallbacks(loop)
        super.onDetachedFromWindow()
    }

    /** A page: the image index it shows (copies share it) and its view. */
    class Item(@JvmField var position: Int, val view: View)

    interface OnPageSelectedListener {
        fun onPageSelected(position: Int)
    }

    interface OnPageScrollListener {
        fun onPageScrolled(from: Int, to: Int, rate: Float)
    }

    fun interface OnItemClickListener {
        fun onItemClick(view: View, position: Int)
    }

    companion object {
        const val DEFAULT_STYLE: Int = 0
    }
}

/**
 * Swaps ViewPager's private mScroller by reflection so a page change takes [speed] ms; on failure
 * the trace is printed and the default scroller stays.
 */
internal fun ViewPager.useScrollDuration(speed: Int) {
    try {
        val field = ViewPager::class.java.getDeclaredField("mScroller")
        val scroller = DurationScroller(context, DecelerateInterpolator())
        scroller.duration = speed
        field.isAccessible = true
        field[this] = scroller
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
