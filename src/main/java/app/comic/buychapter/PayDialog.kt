package app.comic.buychapter

import android.app.Activity
import android.app.AlertDialog

/**
 * The "payment done" dialog: [type] 0 VIP, 1 coins. When it shows, [refreshCallback] reloads the
 * user, so the new VIP time or balance appears; its button calls [onConfirm].
 */
class PayDialog(activity: Activity, val type: Int) {

    var onConfirm: () -> Unit = {}

    @JvmField
    var refreshCallback: RefreshCallback? = null

    val dialog: AlertDialog = AlertDialog.Builder(activity)
        .setMessage(if (type == 0) "开通成功" else "充值成功")
        .setCancelable(false)
        .setPositiveButton("确定") { _, _ -> onConfirm() }
        .create()

    fun show() {
        refreshCallback?.onRefresh()
        if (!dialog.isShowing) {
            dialog.show()
        }
    }

    interface RefreshCallback {
        fun onRefresh()
    }
}
