package com.calsavan.comic.mvvm.view.widget.dialog.pay

import android.app.Activity
import android.app.AlertDialog
import com.calsavan.comic.mvvm.model.bean.CheckoutCounter
import com.calsavan.comic.mvvm.model.bean.PayItem

/**
 * The pay channels of the checkout counter for the chosen item (its price less [couponAmount]).
 * Picking one hands its type and the item id to [onCheckedListener].
 */
class PayMethodDialog(private val activity: Activity) {

    var couponAmount = 0

    var onCheckedListener: (Int, String) -> Unit = { _, _ -> }

    private var counters: List<CheckoutCounter> = emptyList()

    var dialog: AlertDialog? = null

    fun setCheckoutCounters(list: List<CheckoutCounter>?) {
        counters = list ?: emptyList()
    }

    fun setPayItem(item: PayItem?) {
        val price = (item?.price?.toIntOrNull() ?: 0) - couponAmount
        val names = counters.map { name(it.type) }.toTypedArray()
        dialog = AlertDialog.Builder(activity)
            .setTitle("${item?.title ?: ""} ￥$price")
            .setItems(names) { _, which -> onCheckedListener(counters[which].type.toInt(), item?.id ?: "") }
            .create()
    }

    fun dismiss() {
        dialog?.dismiss()
    }

    companion object {
        /** A pay channel's name by its type. */
        fun name(type: String): String = when (type) {
            "2", "7", "9", "12", "15" -> "微信支付"
            "11" -> "微信小程序"
            "5" -> "H5支付"
            else -> "支付宝"
        }
    }
}
