package app.comic.core.ui.view.dialog.common

import android.app.Activity
import android.app.AlertDialog

/** "Take this comic off the shelf?" with cancel and confirm; shown when created. */
class ConfirmDialog(activity: Activity) {
    var onConfirmListener: OnConfirmListener? = null

    val dialog: AlertDialog = AlertDialog.Builder(activity)
        .setMessage("确定不再追这部漫画吗？")
        .setNegativeButton("取消", null)
        .setPositiveButton("确定") { _, _ -> onConfirmListener?.onConfirm() }
        .show()

    interface OnConfirmListener {
        fun onConfirm()
    }
}
