/*
 * Reacts to a NestedScrollView's scrolling in one of two modes. Mode 0 cross-fades two top bars as
 * the content scrolls toward bgUserContent and, once the fade is complete, changes the window's
 * system UI flags. Mode 1 forwards the bottom edge of bgUserContent and the scroll position to the
 * fragment's payCallback.
 */
package app.home.hot

import android.app.Activity
import android.content.Context
import android.os.Build
import android.view.View
import androidx.core.widget.NestedScrollView
import app.base.core.ui.BaseActivity2

class ScrollChangeListener(private val mode: Int, private val fragment: JoIntFragment) : NestedScrollView.OnScrollChangeListener {

    override fun onScrollChange(view: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        if (mode == 0) {
            val spaceY = fragment.mBinding.bgUserContent.top
            var activityContext: Context = fragment.activity!!
            var result = -1

            // 获取status_bar_height资源的ID
            val resourceId: Int = activityContext.resources.getIdentifier("status_bar_height", "dimen", "android")
            if (resourceId > 0) {
                // 根据资源ID获取响应的尺寸值
                result = activityContext.resources.getDimensionPixelSize(resourceId)
            }

            // The fade distance is bgUserContent's top minus the status bar height. For example, a
            // top of 600 px and a bar of 72 px give 528, so scrollY 264 yields alpha 0.5. If the
            // dimension isn't found, result stays -1 and the distance grows by one.
            val offset: Float = scrollY * 1f / (spaceY - result)
            val alpha: Float = if (offset > 1f) 1f else offset

            fragment.mBinding.flTopBlack.alpha = alpha
            fragment.mBinding.fl.alpha = 1f - alpha
            // Flags are applied only when alpha reaches exactly 1. An immersive activity gets the
            // stable layout flag, and any other activity gets the light status bar flag.
            if (alpha == 1f) {
                if ((fragment.activity as BaseActivity2).immersive) {
                    if ((fragment.activity as BaseActivity2).immersive) {
                        val activity: Activity = fragment.activity!!
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            activity.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        }
                    }
                } else {
                    val activity: Activity = fragment.activity!!
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        activity.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    }
                }
            }
        } else if (mode == 1) {
            fragment.payCallback?.invoke(fragment.mBinding.bgUserContent.top + fragment.mBinding.bgUserContent.height, scrollY)
        } else {
            throw NullPointerException()
        }
    }
}
