package com.melvitix.tools.widget.banner

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * A row of dots, one per banner page; the page mostly in view is the wide white one.
 */
class IndicatorView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val dot = 6 * resources.displayMetrics.density
    private var count = 0

    /** The page shown. */
    var selectedPage = 0
        private set

    fun setCount(count: Int) {
        this.count = count
        selectedPage = 0
        invalidate()
    }

    fun onPageScrolled(from: Int, to: Int, rate: Float) {
        selectedPage = if (rate >= 0.5f) from else to
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        var x = (width - (count + 1) * dot * 2) / 2
        val y = height / 2f
        for (i in 0 until count) {
            val w = if (i == selectedPage) dot * 2 else dot
            paint.color = if (i == selectedPage) Color.WHITE else 0x80FFFFFF.toInt()
            canvas.drawRoundRect(x, y - dot / 2, x + w, y + dot / 2, dot / 2, dot / 2, paint)
            x += w + dot
        }
    }
}
