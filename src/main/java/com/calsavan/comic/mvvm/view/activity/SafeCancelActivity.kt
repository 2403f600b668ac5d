package com.calsavan.comic.mvvm.view.activity

import android.view.View
import android.widget.TextView
import app.ads.LoginGuard
import app.api.network.UserApiClient
import app.base.core.event.EventMessage
import com.calsavan.comic.R

/** Cancels the account (my/logout with the reason given); the user is then signed out here too. */
class SafeCancelActivity : SafeBindMobileActivity() {

    override fun setUp(title: TextView, resend: TextView) {
        title.setText(R.string.safe_cancel)
        edit1.setHint(R.string.safe_cancel_reason)
        edit2.visibility = View.GONE
        resend.visibility = View.GONE
    }

    override fun submit() {
        send(UserApiClient().api.logoutWithReason(edit1.text.toString()), EventMessage<Any?>(116, null)) {
            LoginGuard.logout()
        }
    }
}
