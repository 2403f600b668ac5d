package app.comic.core.ui.view.listener

import android.content.DialogInterface
import com.calsavan.comic.mvvm.view.activity.ComicDetailsActivity

/** The login prompt closed without a login: a chapter tap asks again (the prompt is rebuilt then). */
class LoginDialogListener(val activity: ComicDetailsActivity) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface) {
        activity.loginDialog = null
    }
}
