package com.reader.app.mvvm.view.widget.dialog.pay

import android.app.Activity
import android.app.AlertDialog
import com.calsavan.comic.mvvm.model.bean.CheckoutCounter
import com.calsavan.comic.mvvm.view.widget.dialog.pay.PayMethodDialog

/**
 * The wallet's pay channels (the checkout counters) for the chosen coin pack, titled with its
 * [setTitle] and [setPrice]; [popup] shows them, picking one hands its type and the pack [id] to
 * [onSelect]. [reset] closes it.
 */
class PayView(private val activity: Activity) {

    @JvmField
    var id: String? = null

    @JvmField
    var onSelect: Function2<Number, String, Unit>? = null

    @JvmField
    val popup = Popup()

    private var counters: List<CheckoutCounter> = emptyList()
    private var title = ""
    private var price: String? = null
    private var dialog: AlertDialog? = null

    fun setCounters(list: List<CheckoutCounter>?) {
        counters = list ?: emptyList()
    }

    fun setTitle(text: String) {
        title = text
    }

    fun setPrice(text: String?) {
        price = text
    }

    fun reset() {
        dialog?.dismiss()
    }

    inner class Popup {
        fun show() {
            val shown = counters
            val names = shown.map { PayMethodDialog.name(it.type) }.toTypedArray()
            dialog = AlertDialog.Builder(activity)
                .setTitle("$title ￥${price ?: ""}")
                .setItems(names) { _, which -> onSelect?.invoke(shown[which].type.toInt(), id ?: "") }
                .create()
            dialog?.show()
        }
    }
}
