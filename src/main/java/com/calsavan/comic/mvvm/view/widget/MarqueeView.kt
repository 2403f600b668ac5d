package com.calsavan.comic.mvvm.view.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ViewFlipper
import java.util.Timer
import java.util.TimerTask

/**
 * Flips through its child views, one step each time [timerTask] runs on [timer]. [stop] cancels
 * both and drops them, so the screen makes new ones when it resumes; [savedIndex] keeps the place.
 */
class MarqueeView(context: Context, attrs: AttributeSet?) : ViewFlipper(context, attrs) {

    var timer: Timer? = null

    var timerTask: TimerTask? = null

    var savedIndex = 0

    fun currentIndex(): Int = displayedChild

    fun stop() {
        timer?.cancel()
        timer = null
        timerTask = null
    }
}
