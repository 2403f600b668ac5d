package com.calsavan.comic.mvvm.view.widget.dialog

import android.app.Activity
import android.app.AlertDialog

/** A server message with an OK button. */
class MessageDialog(activity: Activity, msg: String?) {
    @JvmField
    val dialog: AlertDialog = AlertDialog.Builder(activity)
        .setMessage(msg)
        .setPositiveButton("确定", null)
        .create()
}
