package com.module.main.mvvm.common.widget.dialog

import android.app.Activity
import androidx.appcompat.app.AlertDialog

/** A question with cancel / confirm, shown at once; confirm runs [onConfirm]. */
class ConfirmMessageDialog(activity: Activity, message: String) {

    var onConfirm: (() -> Unit)? = null

    init {
        AlertDialog.Builder(activity)
            .setMessage(message)
            .setNegativeButton(android.R.string.cancel, null)
            .setPositiveButton(android.R.string.ok) { _, _ -> onConfirm?.invoke() }
            .show()
    }
}
