package com.reader.app.mvvm.view.widget.dialog.pay

import android.app.Activity
import android.app.AlertDialog

/** Asked on coming back from the pay app; either answer closes it, and closing it checks the order ([onDismiss]). */
class PopupHelper(activity: Activity) {

    @JvmField
    var onDismiss: Function0<*>? = null

    private val dialog: AlertDialog = AlertDialog.Builder(activity)
        .setMessage("支付是否完成？")
        .setPositiveButton("已完成支付", null)
        .setNegativeButton("遇到问题", null)
        .create()

    init {
        dialog.setOnDismissListener { onDismiss?.invoke() }
    }

    fun show() {
        if (!dialog.isShowing) {
            dialog.show()
        }
    }
}
