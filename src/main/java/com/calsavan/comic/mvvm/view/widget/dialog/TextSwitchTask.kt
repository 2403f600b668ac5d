package com.calsavan.comic.mvvm.view.widget.dialog

import com.calsavan.comic.mvvm.view.widget.MarqueeView
import java.util.TimerTask

/** One marquee step: shows the next line (on the main thread). */
class TextSwitchTask(private val marquee: MarqueeView) : TimerTask() {
    override fun run() {
        marquee.post {
            if (marquee.childCount > 1) {
                marquee.showNext()
            }
        }
    }
}
