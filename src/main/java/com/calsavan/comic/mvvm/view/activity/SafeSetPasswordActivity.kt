package com.calsavan.comic.mvvm.view.activity

import android.view.View
import android.widget.TextView
import app.api.network.UserApiClient
import app.base.core.event.EventMessage
import com.calsavan.comic.R

/** Sets a first password (my/set_password); success posts EventMessage(106, password). */
class SafeSetPasswordActivity : SafeBindMobileActivity() {

    override fun setUp(title: TextView, resend: TextView) {
        title.setText(R.string.safe_set_password)
        edit1.setHint(R.string.safe_new_password)
        edit2.visibility = View.GONE
        resend.visibility = View.GONE
    }

    override fun submit() {
        val password = edit1.text.toString()
        send(UserApiClient().api.setPassword(password), EventMessage<Any>(106, password))
    }
}
