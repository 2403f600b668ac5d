package com.calsavan.comic.mvvm.view.widget.dialog

import android.app.Activity
import android.app.AlertDialog
import com.calsavan.comic.mvvm.model.bean.CouponInfo

/**
 * The coupon offered on leaving the VIP page, shown at once: take it ([onConfirm]) and stay, or
 * leave the page.
 */
open class FCouponDialog(activity: Activity, coupon: CouponInfo.Coupon?) {

    var onConfirm: () -> Unit = {}

    val dialog: AlertDialog = AlertDialog.Builder(activity)
        .setMessage("送你${coupon?.amount}元优惠券")
        .setCancelable(false)
        .setPositiveButton("领取") { _, _ -> onConfirm() }
        .setNegativeButton("离开") { _, _ -> activity.finish() }
        .create()

    init {
        dialog.show()
    }
}
