/*
 * Runs the SMS code step of phone login: it reads the mobile number from the intent extras, sends
 * or resumes a code cooldown, and lets the user submit the typed code. SmsPresenter sends codes
 * and reports back through onVoidResult. LoginPresenter logs in and reports through onUserSaved or
 * onError. The cooldown survives reopening the screen because the last number and send time are
 * kept in AppState; initData must run before the countdown or clicks use them.
 */
package com.calsavan.comic.mvvm.view.activity

import android.content.Context
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import app.ads.DialogHelper
import app.ads.StringUtils
import app.base.BaseActivity2
import app.tools.core.base.ViewModelHelper
import app.callback.LoginPresenter
import app.callback.SmsPresenter
import app.callback.UserCallback
import app.callback.VoidActionCallback
import app.base.core.event.EventMessage
import app.state.AppState
import app.ui.binding.ActivityLoginSmsVerifyBinding
import app.viewmodel.LoginViewModel
import app.viewmodel.SmsViewModel
import com.android.mobi.R
import com.calsavan.comic.mvvm.model.bean.UserInfo
import com.melvitix.tools.bean.Bean
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class LoginSmsVerifyActivity : BaseActivity2(), VoidActionCallback, UserCallback {

    private var verifyPresenter: SmsPresenter? = null
    private var mobile: String? = null
    private var countDownTimer: CountDownTimer? = null
    private var isSubmitting = false
    private var loginPresenter: LoginPresenter? = null

    private val viewBinding: ActivityLoginSmsVerifyBinding
        get() = binding as ActivityLoginSmsVerifyBinding

    override fun createViewBinding(): ViewBinding {
        return ActivityLoginSmsVerifyBinding.inflate(layoutInflater)
    }

    private val resendIntervalMillis: Long = 60 * 1000  // 60 seconds
    override fun initData() {
        setFullScreen(true)

        // top padding is the status bar height, or -1 when that dimension is missing
        val statusBarHeightId = resources.getIdentifier("status_bar_height", "dimen", "android")
        viewBinding.fl.setPadding(0, if (statusBarHeightId > 0) resources.getDimensionPixelSize(statusBarHeightId) else -1, 0, 0)

        intent.extras?.let { bundle ->
            mobile = bundle.getString("mobile")
            viewBinding.tvMobile.text = mobile
        }
        // Later code and AppState.lastMobile compare against this, so a missing extra becomes an
        // empty number rather than null.
        if (mobile == null) mobile = ""

        verifyPresenter = ViewModelHelper.create(this, SmsViewModel::class.java)
        loginPresenter = ViewModelHelper.create(this, LoginViewModel::class.java)

        viewBinding.et.run {
            isFocusable = true
            isFocusableInTouchMode = true
            // show keyboard
            (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                .showSoftInput(this.apply { requestFocus() }, 0)
        }

        val elapsedSinceSent = System.currentTimeMillis() - AppState.lastAdTime
        // Resumes only for the same number. Example: a code sent 20000 ms ago leaves a 40000 ms
        // countdown and no new send.
        if (mobile == AppState.lastMobile && elapsedSinceSent <= resendIntervalMillis) {
            // still within cooldown
            startCountdown(resendIntervalMillis - elapsedSinceSent)
        } else {
            // send immediately
            verifyPresenter?.sendCode(mobile!!, 4)
            startCountdown(resendIntervalMillis)
        }
    }

    fun startCountdown(milliseconds: Long) {
        // Only a full-length countdown counts as a fresh send and records the number and time. A
        // resumed one keeps the original timestamp, so reopening does not extend the wait.
        if (milliseconds == resendIntervalMillis) {
            AppState.lastMobile = mobile.toString()
            AppState.lastAdTime = System.currentTimeMillis()
        }
        countDownTimer = object : CountDownTimer(milliseconds, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Adds one so the label never shows 0s. With 59400 ms left, 59400 / 1000 = 59,
                // plus 1 gives "60s".
                val seconds = (millisUntilFinished / 1000 + 1).toString() + "s"
                viewBinding.tvResend.text = seconds
            }
            // Re-enables the resend button with its normal label and colour. onVoidResult also
            // calls this directly to end a cooldown early.
            override fun onFinish() {
                with(viewBinding.tvResend) {
                    isEnabled = true
                    text = getString(R.string.resend)?.let { StringUtils.orDefault(it, "") } ?: ""
                    setTextColor(ContextCompat.getColor(this@LoginSmsVerifyActivity, R.color.purpleDot))
                }
            }
        }.apply {
            // The resend button stays disabled and greyed for the whole countdown, so onClick
            // cannot send again until onFinish.
            viewBinding.tvResend.isEnabled = false
            viewBinding.tvResend.setTextColor(ContextCompat.getColor(this@LoginSmsVerifyActivity, R.color.text_secondary))
            start()
        }
    }

    override fun bindListeners() {
        viewBinding.imageIcon.setOnClickListener(this)
        viewBinding.et.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                // The submit button is enabled only once at least four characters are typed.
                // Deleting below four disables it again.
                if (s.toString().length >= 4) {
                    viewBinding.textFirst.setBackgroundResource(R.drawable.button_purple)
                    viewBinding.textFirst.setTextColor(ContextCompat.getColor(activity, R.color.white))
                    viewBinding.textFirst.setEnabled(true)
                } else {
                    viewBinding.textFirst.setBackgroundResource(R.drawable.bg_search_bar)
                    viewBinding.textFirst.setTextColor(ContextCompat.getColor(activity, R.color.text_secondary))
                    viewBinding.textFirst.setEnabled(false)
                }
            }
        })

        viewBinding.tvResend.setOnClickListener(this)
        viewBinding.textFirst.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.image_icon -> finish()
            R.id.text_first -> {
                // Blocks repeat logins while one is pending. onUserSaved and onError clear the
                // flag, so a failed attempt can be retried.
                if (!isSubmitting) {
                    mobile?.let { loginPresenter?.login(it, viewBinding.et.text.toString()) }
                    isSubmitting = true
                }
            }
            R.id.tv_resend -> {
                mobile?.let { verifyPresenter?.sendCode(it, 4) }
                // A full interval makes startCountdown record this send time in AppState.
                startCountdown(resendIntervalMillis)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(eventMessage: EventMessage<Any>) {
        // Event code 103 closes this screen. Nothing else in this class handles other codes.
        if (eventMessage.code == 103) {
            finish()
        }
    }

    override fun onUserSaved(bean: Bean<UserInfo>) {
        isSubmitting = false
        // Only a failed or empty result is shown to the user. A successful login only clears the
        // submitting flag here.
        if (bean.code != 200 || bean.data == null) {
            DialogHelper.showToast(activity, bean.msg)
        }
    }

    override fun onVoidResult(bean: Bean<Any>) {
        if (bean.code == 200) {
            DialogHelper.showToast(activity, getString(R.string.send_sms_success)?.let { StringUtils.orDefault(it, "") } ?: "")
        } else {
            DialogHelper.showToast(activity, bean.msg)
            // Clearing the stored time means reopening the screen sends a new code at once.
            // Calling onFinish after cancel re-enables resend immediately.
            AppState.lastAdTime = 0L
            countDownTimer?.cancel()
            countDownTimer?.onFinish()
        }
    }

    override fun onError(e: Throwable) {
        isSubmitting = false
        DialogHelper.showToast(activity, e.message)
    }

    override fun onDestroy() {
        // Stops pending ticks from updating the views of a destroyed activity.
        countDownTimer?.cancel()
        super.onDestroy()
    }
}
