package app.comic.buychapter

import android.app.Activity
import android.app.AlertDialog
import com.calsavan.comic.R

/**
 * A confirm dialog: OK runs [confirmListener], Cancel only closes it.
 */
class Alert(private val activity: Activity) {

    @JvmField
    var confirmListener: Function0<Any>? = null

    fun show() {
        AlertDialog.Builder(activity)
            .setMessage(R.string.alert_message)
            .setPositiveButton(android.R.string.ok) { _, _ -> confirmListener?.invoke() }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }
}
