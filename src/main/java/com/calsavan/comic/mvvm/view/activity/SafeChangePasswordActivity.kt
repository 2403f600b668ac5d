package com.calsavan.comic.mvvm.view.activity

import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import app.ads.DialogHelper
import app.api.network.UserApiClient
import app.base.core.event.EventMessage
import app.comic.callback.ResendCountdownTimer
import app.framework.ui.base.BaseActivity2
import app.ui.binding.EditFormBinding
import com.calsavan.comic.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus

/**
 * Changes the password: a code goes by SMS to the account's mobile (extra "mobile"; resend after
 * 60 s), then the new password and the code go to my/edit_password. Success posts
 * EventMessage(106, password) (the safety page reloads) and closes.
 */
class SafeChangePasswordActivity : BaseActivity2() {

    companion object {
        @JvmStatic
        fun bindingOf(activity: SafeChangePasswordActivity): EditFormBinding = activity.binding as EditFormBinding
    }

    private var mobile: String = ""
    private var resendTimer: ResendCountdownTimer? = null

    override fun inflateBinding(): ViewBinding {
        val root = layoutInflater.inflate(R.layout.activity_safe_form, null, false) as ConstraintLayout
        return EditFormBinding(
            root, root, root.findViewById<EditText>(R.id.edit_a), root.findViewById<EditText>(R.id.edit_b),
            root.findViewById<FrameLayout>(R.id.fl), root.findViewById<ImageView>(R.id.iv_back),
            root.findViewById<ImageView>(R.id.image_b), root.findViewById<TextView>(R.id.text_a),
            root.findViewById<TextView>(R.id.tv_resend), root.findViewById<TextView>(R.id.text_c)
        )
    }

    override fun initData() {
        mobile = intent.getStringExtra("mobile") ?: ""
        bindingOf(this).textA.text = mobile
        bindingOf(this).editA.setHint(R.string.safe_new_password)
        bindingOf(this).textC.setText(R.string.setup_save)
        sendCode()
    }

    override fun initListeners() {
        bindingOf(this).imageA.setOnClickListener(this)
        bindingOf(this).tvResend.setOnClickListener(this)
        bindingOf(this).textC.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_back -> finish()
            R.id.tv_resend -> sendCode()
            R.id.text_c -> submit()
        }
    }

    private fun sendCode() {
        bindingOf(this).tvResend.isEnabled = false
        resendTimer = ResendCountdownTimer(this, 60_000, 60_000, 1000).also { it.start() }
        UserApiClient().api.requestSmsCode(mobile, 2)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ bean -> if (bean.code != 200) { DialogHelper.showMessage(bean.msg); resendTimer?.cancel(); resendTimer?.onFinish() } },
                { DialogHelper.showMessage(it.message) })
    }

    override fun onDestroy() {
        resendTimer?.cancel()
        super.onDestroy()
    }

    private fun submit() {
        val password = bindingOf(this).editA.text.toString()
        UserApiClient().api.editPassword(password, bindingOf(this).editB.text.toString())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ bean ->
                if (bean.code == 200) {
                    EventBus.getDefault().post(EventMessage<Any>(106, password))
                    finish()
                } else {
                    DialogHelper.showMessage(bean.msg)
                }
            }, { DialogHelper.showMessage(it.message) })
    }
}
