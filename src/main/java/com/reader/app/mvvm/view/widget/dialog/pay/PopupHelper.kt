package com.reader.app.mvvm.view.widget.dialog.pay

import android.app.Activity
import com.calsavan.comic.mvvm.view.widget.dialog.pay.PayCheckDialog

/** The "payment done?" question asked on coming back from the pay app; closing it checks the order ([onDismiss]). */
class PopupHelper(activity: Activity) {

    @JvmField
    var onDismiss: Function0<*>? = null

    private val check = PayCheckDialog(activity)

    init {
        check.dialog.setOnDismissListener { onDismiss?.invoke() }
    }

    fun show() = check.show()
}
