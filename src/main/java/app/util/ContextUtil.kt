package app.util

import android.app.Activity
import android.view.View

/** Status-bar measures for screens drawn under a transparent status bar. */
object ContextUtil {
    @JvmStatic
    fun getStatusBarHeight(activity: Activity): Int {
        val id = activity.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) activity.resources.getDimensionPixelSize(id) else 0
    }

    /** Moves the view's content below the status bar. */
    @JvmStatic
    fun applyTopInset(activity: Activity, view: View) {
        view.setPadding(view.paddingLeft, getStatusBarHeight(activity), view.paddingRight, view.paddingBottom)
    }
}
