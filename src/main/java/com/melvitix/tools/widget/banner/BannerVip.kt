/*
 * Builds an auto-scrolling, looping image carousel on top of ViewPager, in which every page is a
 * card holding an image, a border, a hidden text label and a hidden corner badge. Card geometry
 * and display style are read from XML attributes in init. setImages then turns the data list into
 * page views, padding the ends with copies so the pager can wrap, and hands them to a
 * BannerAdapter. A java.util.Timer drives automatic paging by posting messages to handler, while
 * lifecycle callbacks and touch events stop and restart that timer. Loaders and the transformer
 * should be set before setImages, since it reads them while building pages.
 */
package com.melvitix.tools.widget.banner

import android.annotation.SuppressLint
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

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle.Event
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.viewpager.widget.ViewPager

import com.melvitix.tools.R

import java.util.Timer
import java.util.TimerTask

import app.banner.internal.BannerImageLoader
import app.banner.internal.SimpleImageLoader
import app.banner.internal.VipLoopHandler
import app.banner.internal.BannerItemClickListener
import app.banner.internal.VipPageChangeListener
import app.banner.internal.VipPageTransformer
import app.banner.internal.VipInitRunnable
import app.banner.internal.DurationScroller
import toolkit.core.ui.utils.DensityUtil
import toolkit.core.ui.adapter.BannerAdapter

/**
 * Also a LifecycleObserver, so an owner that registers it gets timer control from the annotated
 * lifecycle methods below.
 */
class BannerVip @SuppressLint("Recycle", "CustomViewStyleable") constructor(context: Context, attrs: AttributeSet?) :
    ViewPager(context, attrs), LifecycleObserver {
    //卡片圆角
    @JvmField
    var cardCornerRadius = 0
    @JvmField
    var cardElevation = 0
    @JvmField
    var cardMargin = 0
    @JvmField
    var cardMarginStart = 0
    @JvmField
    var cardMarginTop = 0
    @JvmField
    var cardMarginEnd = 0
    @JvmField
    var cardMarginBottom = 0
    @JvmField
    var cardWidth = 0
    @JvmField
    var cardScale = 0f
    @JvmField
    var cardOffset = 0f

    /**
     * Holds 0, 1 or 2 as handled by setDisplayStyle, and is set from the XML attribute during
     * init.
     */
    @JvmField
    var displayStyle = 0

    /**
     * Scroll duration given to DurationScroller in setImages; 0 keeps ViewPager's own scroller.
     */
    @JvmField
    var speed = 0 //移动速度
    /**
     * Both the delay before the first automatic page change and the period between later ones, in
     * milliseconds, as passed to Timer.schedule.
     */
    @JvmField
    var duration: Long = 3000 //轮播间隔
    @JvmField
    var imageLoader: SimpleImageLoader? = null
    @JvmField
    var subscriptLoader: BannerImageLoader? = null
    @JvmField
    var loopEnabled = false
    @JvmField
    var autoPlay = false //自动轮播
    @JvmField
    var adapter: BannerAdapter? = null
    /**
     * Pages in pager order; with more than one image the list carries two extra copies at each
     * end, so an index here is not an image index.
     */
    @JvmField
    var items: MutableList<Item>? = null
    /**
     * Pager index of the first real image once the end copies are added.
     */
    @JvmField
    var startItem = 0
    @JvmField
    var currentIndex = -1
    @JvmField
    var unusedIndex = 0
    @JvmField
    var backdropView: BannerBackdropView? = null
    @JvmField
    var indicatorView: IndicatorView? = null
    @JvmField
    var pageTransformer: PageTransformer? = null
    /**
     * Last list passed to setImages; stopAutoPlay and startAutoPlay do nothing while it is null.
     */
    @JvmField
    var images: List<*>? = null
    /**
     * timer and timerTask are set together only while auto play is scheduled; setImages uses timer
     * != null to decide whether to resume playing.
     */
    @JvmField
    var timer: Timer? = null
    @JvmField
    var timerTask: TimerTask? = null
    @JvmField
    var onPageChangeListener: OnPageSelectedListener? = null
    @JvmField
    var onPageScrollListener: OnPageScrollListener? = null
    @JvmField
    var onItemClickListener: OnItemClickListener? = null
    /**
     * Created only when more than one image is set, which is also the only case in which
     * startAutoPlay schedules the task that uses it.
     */
    @JvmField
    var handler: Handler? = null

    init {
        // Attributes missing from XML fall back to 0, which for margin sides means using
        // cardMargin in createItem and for cardWidth means filling the page.
        val array = context.obtainStyledAttributes(attrs, R.styleable.Banner)
        cardCornerRadius = array.getDimensionPixelSize(R.styleable.Banner_banner_card_corner_radius, 0)
        cardElevation = array.getDimensionPixelSize(R.styleable.Banner_banner_card_elevation, 0)
        cardMargin = array.getDimensionPixelSize(R.styleable.Banner_banner_card_margin, 0)
        cardMarginStart = array.getDimensionPixelSize(R.styleable.Banner_banner_card_marginStart, 0)
        cardMarginTop = array.getDimensionPixelSize(R.styleable.Banner_banner_card_marginTop, 0)
        cardMarginEnd = array.getDimensionPixelSize(R.styleable.Banner_banner_card_marginEnd, 0)
        cardMarginBottom = array.getDimensionPixelSize(R.styleable.Banner_banner_card_marginBottom, 0)
        cardWidth = array.getDimensionPixelSize(R.styleable.Banner_banner_card_width, 0)
        cardScale = array.getFloat(R.styleable.Banner_banner_card_scale, 0f)
        cardOffset = array.getFloat(R.styleable.Banner_banner_card_offset, 0f)
        // Goes through setDisplayStyle so the padding and clipping for that style are applied at
        // once, not just stored.
        setDisplayStyle(array.getInt(R.styleable.Banner_banner_display_style, 0))
    }

    /**
     * Lifecycle hooks act only when autoPlay is set; pause, stop and destroy cancel the timer so
     * it does not keep firing off screen.
     */
    @OnLifecycleEvent(Event.ON_DESTROY)
    fun onDestroy() {
        if (autoPlay) {
            stopAutoPlay()
        }
    }

    @OnLifecycleEvent(Event.ON_PAUSE)
    fun onPause() {
        if (autoPlay) {
            stopAutoPlay()
        }
    }

    @OnLifecycleEvent(Event.ON_CREATE)
    fun onCreate() {
    }

    /**
     * startAutoPlay also stops any running timer first, so start and resume leave at most one
     * schedule.
     */
    @OnLifecycleEvent(Event.ON_RESUME)
    fun onResume() {
        if (autoPlay) {
            stopAutoPlay()
            startAutoPlay()
        }
    }

    @OnLifecycleEvent(Event.ON_START)
    fun onStart() {
        if (autoPlay) {
            stopAutoPlay()
            startAutoPlay()
        }
    }

    @OnLifecycleEvent(Event.ON_STOP)
    fun onStop() {
        if (autoPlay) {
            stopAutoPlay()
        }
    }

    /**
     * Holding or dragging pauses auto play, and lifting or cancelling restarts a full interval, so
     * the timer does not turn the page while a finger is down. The event still goes to ViewPager,
     * so manual paging is unchanged.
     */
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                if (autoPlay) {
                    stopAutoPlay()
                }
            }

            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                if (autoPlay) {
                    startAutoPlay()
                }
            }

            else -> {
            }
        }
        return super.onTouchEvent(ev)
    }

    fun stopAutoPlay() {
        if (images == null) {
            return
        }
        // Only lists larger than one can have a schedule, matching startAutoPlay; both objects are
        // cancelled and cleared so a later start begins fresh.
        if (images!!.size > 1 && timerTask != null && timer != null) {
            timerTask!!.cancel()
            timerTask = null
            timer!!.cancel()
            timer = null
        }
    }

    /**
     * Builds one page: a root FrameLayout holding a centred CardView whose children draw in this
     * order: image, hidden label, border overlay, hidden bottom-end badge. i is the image index
     * and is stored in the returned Item instead of the pager position.
     */
    fun createItem(model: Any, i: Int): Item {
        val rootLayoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        //最外层
        val root = FrameLayout(context)
        root.layoutParams = rootLayoutParams
        // A cardWidth of 0 makes the card fill the page width; any other value fixes the width,
        // and Gravity.CENTER centres it.
        var cardViewParams = FrameLayout.LayoutParams(
            if (cardWidth == 0) {
                ViewGroup.LayoutParams.MATCH_PARENT
            } else {
                cardWidth
            },
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        cardViewParams.gravity = Gravity.CENTER

        //卡片
        val card = CardView(context)
        card.radius = cardCornerRadius.toFloat()
        card.cardElevation = cardElevation.toFloat()
        // Each side uses its own margin when non-zero, else cardMargin; e.g. cardMargin 10 and
        // cardMarginTop 4 give margins (10, 4, 10, 10). A side cannot be forced to 0 while
        // cardMargin is non-zero.
        val left = if (cardMarginStart == 0) cardMargin else cardMarginStart
        val top = if (cardMarginTop == 0) cardMargin else cardMarginTop
        val right = if (cardMarginEnd == 0) cardMargin else cardMarginEnd
        val bottom = if (cardMarginBottom == 0) cardMargin else cardMarginBottom
        cardViewParams.setMargins(left, top, right, bottom)
        card.layoutParams = cardViewParams
        // Transparent background, so only the image and border show inside the rounded corners.
        card.setCardBackgroundColor(ContextCompat.getColor(context, R.color.transparent))
        root.addView(card)

        cardViewParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        )
        //图片
        val imageView = ImageView(context)
        imageView.layoutParams = cardViewParams
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        // Nothing is loaded if no imageLoader was set before this page was built.
        imageLoader?.loadImage(context, model, imageView)
        card.addView(imageView)

        //Vip文字
        val subscriptFrameLayoutParams = FrameLayout.LayoutParams(
            DensityUtil.dpToPx(32f).toInt(), DensityUtil.dpToPx(19f).toInt()
        )
        // The label is 32 by 19 dp, placed 8 dp from the top at the start edge.
        subscriptFrameLayoutParams.setMargins(0, DensityUtil.dpToPxInt(context, 8), 0, 0)
        subscriptFrameLayoutParams.gravity = Gravity.START

        val vipExtTV = TextView(context)
        // Starts hidden; the subscript loader's loadText is the only code here that is given this
        // view.
        vipExtTV.visibility = View.GONE
        vipExtTV.layoutParams = subscriptFrameLayoutParams
        vipExtTV.gravity = Gravity.CENTER
        vipExtTV.setTextColor(ContextCompat.getColor(context, R.color.white))
        vipExtTV.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        vipExtTV.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11f)

        card.addView(vipExtTV)

        //边框
        val tempView = ImageView(context)
        tempView.setBackgroundResource(R.drawable.shape_stroke_ffd409_8)
        tempView.layoutParams = cardViewParams
        // Added after the image and label, so the border draws over them.
        card.addView(tempView)

        //Vip角标
        val subscriptLayoutParams = FrameLayout.LayoutParams(
            DensityUtil.dpToPx(24f).toInt(), DensityUtil.dpToPx(24f).toInt()
        )
        // A 24 dp badge in the bottom-end corner, inset 3 dp from the bottom and 4 dp from the
        // end.
        subscriptLayoutParams.gravity = Gravity.BOTTOM or Gravity.END
        subscriptLayoutParams.bottomMargin = DensityUtil.dpToPx(3f).toInt()
        subscriptLayoutParams.marginEnd = DensityUtil.dpToPx(4f).toInt()
        val subscriptIV = ImageView(context)
        subscriptIV.layoutParams = subscriptLayoutParams
        subscriptIV.visibility = View.GONE
        card.addView(subscriptIV)

        //添加加载器
        subscriptLoader?.loadImage(context, model, subscriptIV, i)
        // The subscript loader gets the same model and image index for the label as for the badge,
        // and both stay hidden unless it changes them.
        subscriptLoader?.loadText(context, model, vipExtTV, i)

        return Item(i, root)
    }

    /**
     * Does nothing for null or single-image lists. The TimerTask runs on the Timer's background
     * thread, so it only sends message 1 to handler instead of moving pages itself.
     */
    fun startAutoPlay() {
        if (images == null) {
            return
        }
        if (images!!.size <= 1) {
            return
        }
        stopAutoPlay()
        timerTask = object : TimerTask() {
            override fun run() {
                val message = Message()
                message.what = 1
                handler!!.sendMessage(message)
            }
        }
        timer = Timer()
        // The first tick comes after duration and then repeats every duration; e.g. 3000 gives
        // page changes at 3 s, 6 s and 9 s until stopped.
        timer!!.schedule(timerTask, duration, duration)
    }

    /**
     * Pairs a page view with its image index; end copies share the index of the image they repeat.
     */
    inner class Item(
        @JvmField var position: Int,
        @JvmField var view: View?
    )

    /**
     * Style 0 turns padding clipping on and clears padding; style 1 turns clipping off with 1 px
     * side padding so neighbouring pages can draw into it; style 2 turns clipping off but keeps
     * the current padding. Other values are stored without changing the view.
     */
    fun setDisplayStyle(displayStyle: Int) {
        this.displayStyle = displayStyle
        when (displayStyle) {
            //正常显示
            0 -> {
                clipToPadding = true
                setPadding(0, 0, 0, 0)
            }

            //多页显示
            1 -> {
                clipToPadding = false
                setPadding(1, 0, 1, 0)
            }

            //卡片模式
            2 -> {
                clipToPadding = false
            }
        }
    }

    /**
     * These setters only store values, so pages already built keep their old look until setImages
     * rebuilds them, and setImages skips rebuilding when the list is unchanged.
     */
    fun setCardCornerRadius(cardCornerRadius: Int) {
        this.cardCornerRadius = cardCornerRadius
    }

    fun setCardElevation(cardElevation: Int) {
        this.cardElevation = cardElevation
    }

    fun setCardMargin(cardMargin: Int) {
        this.cardMargin = cardMargin
    }

    /**
     * Applies from the next startAutoPlay call; a running schedule keeps its old period.
     */
    fun setDuration(duration: Long) {
        this.duration = duration
    }

    /**
     * Read only when setImages rebuilds pages for more than one image.
     */
    fun setSpeed(speed: Int) {
        this.speed = speed
    }

    fun setImageLoader(imageLoader: SimpleImageLoader?) {
        this.imageLoader = imageLoader
    }

    /**
     * backdropView must not be null here. The backdrop gets a wrapper that reads this banner's
     * imageLoader on each call, so a loader set later is still used.
     */
    fun setBackdropView(backdropView: BannerBackdropView?) {
        this.backdropView = backdropView
        backdropView!!.setImageLoader(object : SimpleImageLoader {
            override fun loadImage(context: Context, model: Any, imageView: ImageView) {
                this@BannerVip.imageLoader?.loadImage(context, model, imageView)
            }
        })
    }

    fun setIndicatorView(indicatorView: IndicatorView?) {
        this.indicatorView = indicatorView
    }

    fun setImageLoaderSubscript(subscriptLoader: BannerImageLoader?) {
        this.subscriptLoader = subscriptLoader
    }

    /**
     * Rebuilds all pages unless the new list has the same size and the same toString() for each
     * element as the current one, in which case it returns with nothing changed.
     */
    fun setImages(imageUrls: List<*>) {
        if (this.images != null) {
            if (this.images!!.size == imageUrls.size) {
                var isSame = true
                val size = this.images!!.size
                for (x in 0 until size) {
                    if (this.images!![x].toString() != imageUrls[x].toString()) {
                        isSame = false
                        break
                    }
                }
                if (isSame) {
                    return
                }
            }
        }

        // Read before stopAutoPlay clears timer; stopAutoPlay here still checks the old list's
        // size, because images is replaced only below.
        val wasPlaying = timer != null
        stopAutoPlay()
        // Removes every page-change listener, including any added directly by a caller, before a
        // new one is attached.
        clearOnPageChangeListeners()
        loopEnabled = false
        this.images = imageUrls
        items = mutableListOf()
        //正常添加总共图片数目的view和item
        var x = 0
        while (x < imageUrls.size) {
            // A null element throws here.
            items?.add(createItem(imageUrls[x]!!, x))
            x++
        }
        //多于一张时，在前面和后面各添加两个view和item作为头尾
        if (this.images!!.size > 1) {
            if (this.images!!.size > 1) {
                items!!.add(
                    0,
                    createItem(this.images!![this.images!!.size - 1]!!, this.images!!.size - 1)
                )
                items!!.add(
                    0,
                    createItem(this.images!![this.images!!.size - 2]!!, this.images!!.size - 2)
                )
                items!!.add(createItem(this.images!![0]!!, 0))
                items!!.add(createItem(this.images!![1]!!, 1))
            }
            startItem = 2


            isFocusable = true
            isFocusableInTouchMode = true
            // Keeps every page attached, e.g. 7 pages give a limit of 6, so no page is destroyed
            // and rebuilt while scrolling.
            offscreenPageLimit = items!!.size - 1

            //add speed setting
            if (speed != 0) {
                // Replaces ViewPager's private mScroller by reflection so page changes animate
                // over speed; if the field cannot be found or set, the error is printed and the
                // default scroller stays.
                try {
                    val c = Class.forName("androidx.viewpager.widget.ViewPager")
                    val field = c.getDeclaredField("mScroller")
                    val interpolator = androidx.interpolator.view.animation.FastOutSlowInInterpolator()
                    val scroller = DurationScroller(context, interpolator)
                    scroller.duration = speed
                    field.isAccessible = true
                    field[this] = scroller
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            addOnPageChangeListener(VipPageChangeListener(this))

            if (pageTransformer == null) {
                //设置默认切换效果
                pageTransformer = VipPageTransformer(this)
            }
            // A transformer stored by the one-argument setPageTransformer is applied here,
            // otherwise VipPageTransformer becomes the default; false keeps normal child drawing
            // order.
            setPageTransformer(false, pageTransformer)

            // Posted, so it runs later from the message queue, after the adapter below has been
            // set.
            post(VipInitRunnable(this))

            handler = VipLoopHandler(this)

            backdropView?.setImageUrls(imageUrls)
            indicatorView?.setCount(imageUrls.size)
            // Restarts only if a schedule was running before the rebuild.
            if (wasPlaying) startAutoPlay()
        }

        // Single-image and empty lists reach here directly, with no loop copies, listener, handler
        // or indicator count update.
        val viewList: MutableList<View> = ArrayList<View>()

        for (item in items!!) {
            if (item.view != null) viewList.add(item.view!!)

            val finalItem = item
            // Each page view gets a click listener bound to its own Item.
            item.view!!.setOnClickListener(BannerItemClickListener(this@BannerVip, finalItem))
        }

        // A new adapter replaces the old one, so the pager reloads every page from viewList.
        adapter = BannerAdapter(viewList)
        setAdapter(adapter)
    }

    /**
     * Only stores the transformer; it takes effect the next time setImages rebuilds for more than
     * one image.
     */
    fun setPageTransformer(pageTransformer: PageTransformer?) {
        this.pageTransformer = pageTransformer
    }

    fun setOnPageScrollListener(onPageScrollListener: OnPageScrollListener?) {
        this.onPageScrollListener = onPageScrollListener
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener?) {
        this.onItemClickListener = onItemClickListener
    }

    fun setOnPageChangeListener(onPageChangeListener: OnPageSelectedListener?) {
        this.onPageChangeListener = onPageChangeListener
    }

    interface OnPageSelectedListener {
        fun onPageSelected(position: Int)
    }

    interface OnPageScrollListener {
        fun onPageScrolled(position: Int, positionOffsetPixels: Int, positionOffset: Float)
    }

    fun interface OnItemClickListener {
        fun onItemClick(view: View, position: Int)
    }

    companion object {
        const val INITIAL_POSITION: Int = 0
    }
}
