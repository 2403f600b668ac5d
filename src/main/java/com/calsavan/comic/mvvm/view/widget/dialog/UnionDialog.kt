package com.calsavan.comic.mvvm.view.widget.dialog

import android.app.Activity
import android.app.AlertDialog

/** "Joint membership opened" after paying an item with a joint-member part; its button calls [onConfirm]. */
class UnionDialog(activity: Activity) {

    var onConfirm: () -> Unit = {}

    val dialog: AlertDialog = AlertDialog.Builder(activity)
        .setMessage("联合会员开通成功")
        .setCancelable(false)
        .setPositiveButton("确定") { _, _ -> onConfirm() }
        .create()
}
