package com.melvitix.tools.widget.banner

import android.content.Context
import android.graphics.Typeface
import android.os.Handler
import android.os.Message
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Lifecycle.Event
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.viewpager.widget.ViewPager
import app.banner.internal.BannerImageLoader
import app.banner.internal.InitialPositionRunnable
import app.banner.internal.SimpleImageLoader
import app.banner.internal.SubscriptClickListener
import app.banner.internal.SubscriptLoopHandler
import app.banner.internal.SubscriptPageChangeListener
import app.banner.internal.SubscriptPageTransformer
import toolkit.core.ui.adapter.BannerAdapter
import java.util.Timer
import java.util.TimerTask

/**
 * Looping, auto-playing image banner whose pages carry a text label (subscript) and a corner
 * icon filled by the subscript loader. With more than one image, two copies of the last pages
 * go before the real ones and two of the first after them; the page listener swaps a copy for
 * its real page.
 */
class BannerSubscript @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewPager(context, attrs), LifecycleObserver {

    @JvmField var displayStyle = DEFAULT_STYLE
    @JvmField var cardScale = 0f
    @JvmField var cardOffset = 0f
    @JvmField var speed = 0
    @JvmField var duration: Long = 3000
    @JvmField var imageLoader: SimpleImageLoader? = null
    @JvmField var subscriptLoader: BannerImageLoader? = null
    /** The copy pages swap to real ones once the start page is in place. */
    @JvmField var loopEnabled = false
    /** Auto-play was started (by the page). */
    @JvmField var started = false
    @JvmField var items: MutableList<Item>? = null
    @JvmField var images: List<*> = emptyList<Any>()
    /** The last selected pager page. */
    @JvmField var loopPadding = 0
    @JvmField var currentPosition = -1
    @JvmField var lastPosition = 0
    @JvmField var backdropView: BannerBackdropView? = null
    @JvmField var indicatorView: IndicatorView? = null
    @JvmField var pageTransformer: PageTransformer? = null
    @JvmField var onPageChangeListener: OnPageSelectedListener? = null
    @JvmField var onPageScrollListener: OnPageScrollListener? = null
    @JvmField var onItemClickListener: OnItemClickListener? = null
    @JvmField var handler: Handler? = null
    private var timer: Timer? = null

    @OnLifecycleEvent(Event.ON_PAUSE)
    fun onPause() {
        if (started) stopAutoPlay()
    }

    @OnLifecycleEvent(Event.ON_RESUME)
    fun onResume() {
        if (started) startAutoPlay()
    }

    @OnLifecycleEvent(Event.ON_DESTROY)
    fun onDestroy() {
        stopAutoPlay()
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> if (started) stopAutoPlay()
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> if (started) startAutoPlay()
        }
        return super.onTouchEvent(ev)
    }

    /** Moves one page on every [duration] ms (only with more than one image). */
    fun startAutoPlay() {
        if (images.size <= 1) return
        stopAutoPlay()
        timer = Timer().apply {
            schedule(object : TimerTask() {
                override fun run() {
                    val message = Message()
                    message.what = 1
                    handler?.sendMessage(message)
                }
            }, duration, duration)
        }
    }

    fun stopAutoPlay() {
        timer?.cancel()
        timer = null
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

    fun setImageLoaderSubscript(subscriptLoader: BannerImageLoader?) {
        this.subscriptLoader = subscriptLoader
    }

    fun setIndicatorView(indicatorView: IndicatorView?) {
        this.indicatorView = indicatorView
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener?) {
        this.onItemClickListener = onItemClickListener
    }

    private fun createItem(model: Any, index: Int): Item {
        val root = FrameLayout(context)
        root.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        val image = ImageView(context)
        image.scaleType = ImageView.ScaleType.CENTER_CROP
        root.addView(image, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
        imageLoader?.loadImage(context, model, image)

        val density = resources.displayMetrics.density
        val label = TextView(context)
        label.visibility = View.GONE
        label.gravity = Gravity.CENTER
        label.setTextColor(0xFFFFFFFF.toInt())
        label.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        label.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11f)
        val labelParams = FrameLayout.LayoutParams((32 * density).toInt(), (19 * density).toInt())
        labelParams.gravity = Gravity.START or Gravity.TOP
        labelParams.topMargin = (8 * density).toInt()
        root.addView(label, labelParams)

        val icon = ImageView(context)
        val iconParams = FrameLayout.LayoutParams((24 * density).toInt(), (24 * density).toInt())
        iconParams.gravity = Gravity.BOTTOM or Gravity.END
        root.addView(icon, iconParams)

        subscriptLoader?.loadImage(context, model, icon, index)
        subscriptLoader?.loadText(context, model, label, index)
        return Item(index, root)
    }

    /** Builds the pages; the same images (by text) keep the pages there are. */
    fun setImages(imageUrls: List<*>) {
        if (items != null && images.map { it.toString() } == imageUrls.map { it.toString() }) return
        images = imageUrls
        val list = imageUrls.mapIndexed { i, url -> createItem(url!!, i) }.toMutableList()
        items = list
        if (imageUrls.size > 1) {
            val n = imageUrls.size
            list.add(0, createItem(imageUrls[n - 1]!!, n - 1))
            list.add(0, createItem(imageUrls[(n - 2 + n) % n]!!, (n - 2 + n) % n))
            list.add(createItem(imageUrls[0]!!, 0))
            list.add(createItem(imageUrls[1 % n]!!, 1 % n))
            loopPadding = 2
            offscreenPageLimit = list.size - 1
            if (speed != 0) useScrollDuration(speed)
            clearOnPageChangeListeners()
            addOnPageChangeListener(SubscriptPageChangeListener(this))
            if (pageTransformer == null) pageTransformer = SubscriptPageTransformer(this)
            setPageTransformer(false, pageTransformer)
            post(InitialPositionRunnable(this))
            handler = SubscriptLoopHandler(this)
            backdropView?.setImageUrls(imageUrls)
            indicatorView?.setCount(imageUrls.size)
            if (started) startAutoPlay()
        } else {
            stopAutoPlay()
            clearOnPageChangeListeners()
            loopEnabled = false
            loopPadding = 0
        }
        for (item in list) {
            item.view!!.setOnClickListener(SubscriptClickListener(this, item))
        }
        adapter = BannerAdapter(list.map { it.view!! })
    }

    /** A page: the image index it shows (copies share it) and its view. */
    class Item(@JvmField var position: Int, @JvmField var view: View?)

    interface OnPageSelectedListener {
        fun onPageSelected(position: Int)
    }

    interface OnPageScrollListener {
        fun onPageScrolled(from: Int, to: Int, rate: Float)
    }

    interface OnItemClickListener {
        fun onItemClick(view: View, position: Int)
    }

    companion object {
        const val DEFAULT_STYLE: Int = 0
    }
}
