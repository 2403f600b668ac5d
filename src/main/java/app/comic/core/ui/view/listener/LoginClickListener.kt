package app.comic.core.ui.view.listener

import android.view.View
import app.ads.LoginGuard
import com.calsavan.comic.mvvm.view.activity.ComicDetailsActivity

/** The login prompt's button: closes the prompt and opens the login page. */
class LoginClickListener(val activity: ComicDetailsActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.loginDialog?.dismiss()
        LoginGuard.toLogin(activity)
    }
}
