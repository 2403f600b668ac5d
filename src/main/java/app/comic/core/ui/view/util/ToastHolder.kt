package app.comic.core.ui.view.util

import android.app.Activity
import app.ads.DialogHelper

/** The details page's short messages (follow, unfollow, comment results). */
object ToastHolder {
    @JvmStatic
    fun show(message: String?) = DialogHelper.show(message)

    @JvmStatic
    fun showFollowToast(activity: Activity, message: String) = DialogHelper.show(message)

    @JvmStatic
    fun showUnfollowToast(activity: Activity, message: String) = DialogHelper.show(message)

    @JvmStatic
    fun showCommentToast(activity: Activity, message: String) = DialogHelper.show(message)
}
