package com.calsavan.comic.mvvm.view.widget.dialog.pay

import android.app.Activity
import android.app.AlertDialog

/** Asked on coming back from the pay app: either answer checks the order ([onConfirm]). */
class PayCheckDialog(activity: Activity) {

    var onConfirm: () -> Unit = {}

    val dialog: AlertDialog = AlertDialog.Builder(activity)
        .setMessage("支付是否完成？")
        .setPositiveButton("已完成支付") { _, _ -> onConfirm() }
        .setNegativeButton("遇到问题") { _, _ -> onConfirm() }
        .create()

    fun show() {
        if (!dialog.isShowing) {
            dialog.show()
        }
    }
}
