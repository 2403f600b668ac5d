package com.melvitix.tools.widget.banner

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import app.banner.internal.SimpleImageLoader

/**
 * The picture behind a banner: the page being left fades out over the page coming in.
 */
class BannerBackdropView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val back = ImageView(context)
    private val front = ImageView(context)
    private var imageLoader: SimpleImageLoader? = null
    private var imageUrls: List<*> = emptyList<Any>()
    private var shownFrom = -1
    private var shownTo = -1

    init {
        back.scaleType = ImageView.ScaleType.CENTER_CROP
        front.scaleType = ImageView.ScaleType.CENTER_CROP
        addView(back, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(front, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    fun setImageLoader(imageLoader: SimpleImageLoader?) {
        this.imageLoader = imageLoader
    }

    fun setImageUrls(urls: List<*>) {
        imageUrls = urls
        shownFrom = -1
        shownTo = -1
        if (urls.isNotEmpty()) show(front, 0)
    }

    /** rate is how much of the page [from] still shows (1 = all of it). */
    fun onPageScrolled(from: Int, to: Int, rate: Float) {
        if (from != shownFrom) {
            show(front, from)
            shownFrom = from
        }
        if (to != shownTo) {
            show(back, to)
            shownTo = to
        }
        front.alpha = rate
    }

    private fun show(view: ImageView, index: Int) {
        val url = imageUrls.getOrNull(index) ?: return
        imageLoader?.loadImage(context, url, view)
    }
}
