package com.calsavan.comic.mvvm.view.activity

import android.os.Bundle
import android.os.SystemClock
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import app.ads.DialogHelper
import app.ads.StringUtils
import app.auth.callback.AuthSdk
import app.auth.sdk.listener.DialogListener
import app.auth.sdk.listener.LoginListener
import app.base.BaseActivity2
import app.base.core.event.EventMessage
import app.base.core.util.ActivityNavigator
import app.comic.callback.LoginSmsAgreementSpan
import app.comic.callback.LoginSmsLinkSpan
import app.tools.core.base.ViewModelHelper
import app.ui.binding.ActivityLoginSmsBinding
import app.viewmodel.LoginViewModel
import com.android.mobi.R
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

/**
 * The login page: a mobile number gets a code by SMS (LoginSmsVerifyActivity sends it and logs in);
 * a link leads to password login. The user agreement and privacy links open in WebViewActivity.
 * Closes on EventMessage(103) (signed in).
 */
class LoginSmsActivity : BaseActivity2() {

    private val viewBinding: ActivityLoginSmsBinding
        get() = binding as ActivityLoginSmsBinding

    private val loginViewModel by lazy { ViewModelHelper.create(this, LoginViewModel::class.java) }

    override fun createViewBinding(): ViewBinding = ActivityLoginSmsBinding.inflate(layoutInflater)

    override fun initData() {
        setFullScreen(true)
        val statusBarHeightId = resources.getIdentifier("status_bar_height", "dimen", "android")
        viewBinding.fl.setPadding(0, if (statusBarHeightId > 0) resources.getDimensionPixelSize(statusBarHeightId) else -1, 0, 0)

        // The same protocol text and link ranges as the password page.
        val protocol = SpannableString(StringUtils.defaultIfNull(getString(R.string.login_protocol_text), ""))
        protocol.setSpan(LoginSmsLinkSpan(this), 7, 11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        protocol.setSpan(LoginSmsAgreementSpan(this), 12, 16, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        protocol.setSpan(ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_3)), 7, 11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        protocol.setSpan(ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_3)), 12, 16, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        viewBinding.tvProtocol.highlightColor = ContextCompat.getColor(this, R.color.transparent)
        viewBinding.tvProtocol.movementMethod = LinkMovementMethod.getInstance()
        viewBinding.tvProtocol.text = protocol
        // Carrier one-click login: pre-fetch the SIM's number (1022), then the carrier's page gives a
        // token that login_fast signs in with; without a number it fails and this page stays.
        AuthSdk.getInstance().init(application, packageName)
        AuthSdk.getInstance().dialogListener = DialogListener { code, _ ->
            if (code == 1022) AuthSdk.getInstance().openLoginAuth(LoginListener { result, message ->
                if (result == 1000) runOnUiThread { loginViewModel.loginFast(JSONObject(message).getString("token")) }
            })
        }
        AuthSdk.getInstance().requestPhoneInfo(1, "", SystemClock.uptimeMillis(), System.currentTimeMillis())
    }

    override fun bindListeners() {
        viewBinding.ivBack.setOnClickListener(this)
        viewBinding.tvGetCode.setOnClickListener(this)
        viewBinding.tvPasswordLogin.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_back -> finish()
            R.id.tv_get_code -> {
                val mobile = viewBinding.etMobile.text.toString()
                // The same rule as the password page: 11 digits starting with 1.
                if (mobile.matches(Regex("^1[0-9]{10}$"))) {
                    val bundle = Bundle()
                    bundle.putString("mobile", mobile)
                    ActivityNavigator.start(LoginSmsVerifyActivity::class.java, bundle)
                } else {
                    DialogHelper.showToast(this, getString(R.string.mobile_error))
                }
            }
            R.id.tv_password_login -> ActivityNavigator.start(LoginPasswordActivity::class.java)
        }
    }

    override fun onDestroy() {
        AuthSdk.getInstance().dialogListener = null
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EventMessage<Any?>) {
        if (event.code == 103) {
            finish()
        }
    }
}
