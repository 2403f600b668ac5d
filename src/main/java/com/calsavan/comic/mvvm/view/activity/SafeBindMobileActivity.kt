package com.calsavan.comic.mvvm.view.activity

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.ads.DialogHelper
import app.api.network.UserApiClient
import app.base.core.event.EventMessage
import com.calsavan.comic.R
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus

/**
 * Binds a mobile to the account: a code goes by SMS to the new mobile, then my/replay_mobile
 * {mobile, verify}. Success posts EventMessage(131, mobile) (the safety page reloads) and closes.
 * The other safety forms reuse the page (layout activity_safe_form) with their own request.
 */
open class SafeBindMobileActivity : AppCompatActivity() {

    lateinit var edit1: EditText
    lateinit var edit2: EditText

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_safe_form)
        edit1 = findViewById(R.id.edit_a)
        edit2 = findViewById(R.id.edit_b)
        findViewById<View>(R.id.iv_back).setOnClickListener { finish() }
        findViewById<TextView>(R.id.text_c).setText(R.string.setup_save)
        findViewById<View>(R.id.text_c).setOnClickListener { submit() }
        val resend = findViewById<TextView>(R.id.tv_resend)
        resend.setText(R.string.login_get_code)
        resend.setOnClickListener { send(UserApiClient().api.requestSmsCode(edit1.text.toString(), 3), null) }
        setUp(findViewById(R.id.text_a), resend)
    }

    /** The page's own title and fields. */
    open fun setUp(title: TextView, resend: TextView) {
        title.setText(R.string.safe_bind_mobile)
        edit1.setHint(R.string.login_mobile_hint)
        edit2.setHint(R.string.login_code_hint)
    }

    open fun submit() {
        val mobile = edit1.text.toString()
        send(UserApiClient().api.replayMobile(mobile, edit2.text.toString()), EventMessage<Any>(131, mobile))
    }

    /** Sends the request; on success posts the event (if any) and closes, else shows the server's message. */
    fun <B : com.melvitix.tools.bean.Bean<*>> send(request: Observable<B>, done: EventMessage<*>?, then: (() -> Unit)? = null) {
        request.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ bean ->
                if (bean.code != 200) {
                    DialogHelper.showMessage(bean.msg)
                } else if (done != null) {
                    then?.invoke()
                    EventBus.getDefault().post(done)
                    finish()
                }
            }, { DialogHelper.showMessage(it.message) })
    }
}
