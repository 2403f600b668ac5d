package com.melvitix.tools.widget.banner

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import app.banner.internal.SimpleImageLoader

/**
 * Plain image carousel (a ViewPager) like [BannerVip], with only the members its callers use.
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

    private val loopHandler = Handler(Looper.getMainLooper())
    private val loop = object : Runnable {
        override fun run() {
            if (images.size > 1) {
                setCurrentItem((currentItem + 1) % images.size, true)
                loopHandler.postDelayed(this, duration)
            }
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

    fun setImages(imageUrls: List<*>) {
        images = imageUrls
    }

    fun start() {
        adapter = object : PagerAdapter() {
            override fun getCount() = images.size

            override fun isViewFromObject(view: View, obj: Any) = view === obj

            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                val imageView = ImageView(container.context)
                imageView.scaleType = ImageView.ScaleType.CENTER_CROP
                images[position]?.let { imageLoader?.loadImage(container.context, it, imageView) }
                imageView.setOnClickListener { onItemClickListener?.onItemClick(it, position) }
                container.addView(imageView)
                return imageView
            }

            override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
                container.removeView(obj as View)
            }
        }
        loopHandler.removeCallbacks(loop)
        loopHandler.postDelayed(loop, duration)
    }

    override fun onDetachedFromWindow() {
        loopHandler.removeCallbacks(loop)
        super.onDetachedFromWindow()
    }

    fun interface OnItemClickListener {
        fun onItemClick(view: View, position: Int)
    }
}
