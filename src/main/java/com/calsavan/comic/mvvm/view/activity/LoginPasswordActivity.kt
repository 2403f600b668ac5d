/*
 * Runs a phone-number-and-password login screen. onBinding inflates the layout and checks every
 * required view, initView styles the screen, creates loginViewModel and builds the tappable
 * protocol and SMS-login texts, and setListeners wires the inputs. Each keystroke updates one of
 * two validity flags, and updateLoginButton turns those flags into the login button's look and
 * enabled state. A tap on login passes the raw field text to loginViewModel.login and sets
 * isRequesting until onUserSaved or onError clears it. loginViewModel is lateinit, so initView
 * must run before the login button is tapped.
 */
package com.calsavan.comic.mvvm.view.activity

import android.content.Context
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import com.android.mobi.R
import com.calsavan.comic.mvvm.model.bean.UserInfo
import com.melvitix.tools.bean.Bean
import java.util.regex.Pattern
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.main.comic.databinding.ActivityLoginPasswordBinding
import app.comic.callback.LoginPasswordSmsLinkSpan
import app.comic.callback.LoginPasswordAgreementSpan
import app.comic.callback.LoginPasswordPrivacySpan
import app.ads.DialogHelper
import app.ads.StringUtils
import app.main.comic.core.contract.LoginModel
import app.callback.UserCallback
import app.main.comic.core.viewmodel.LoginViewModel
import app.tools.core.base.BaseActivity2
import app.tools.core.base.ViewModelHelper
import app.base.core.event.EventMessage

/**
 * Implements UserCallback so that login outcomes arrive in onUserSaved and onError, which both
 * release the isRequesting guard.
 */
class LoginPasswordActivity : BaseActivity2(),
    UserCallback {
    /**
     * Sets listeners & event handlers
     */
    override fun setListeners() {
        // The back button and the clear and login buttons registered below all share the single
        // onClick handler and are told apart by view id.
        binding.ivBack.setOnClickListener(this)

        binding.etMobile.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

            }

            override fun onTextChanged(
                charSequence: CharSequence,
                i: Int,
                i1: Int,
                i2: Int
            ) {

            }

            override fun afterTextChanged(editable: Editable) {
                val phone = editable.toString()
                // The pattern is recompiled on every edit; for example, "13812345678" (11 digits
                // starting with 1) matches, while "1381234567" (10 digits) and "23812345678" do
                // not.
                val pattern = Pattern.compile(mobileRegex)
                isMobileValid = pattern.matcher(phone).matches()

                // The clear icon depends only on the field being non-empty, not on whether the
                // number is valid.
                if (phone.isNotEmpty()) {
                    binding.ivMobileClear.visibility = View.VISIBLE
                } else {
                    binding.ivMobileClear.visibility = View.GONE
                }
                // Refreshed after each edit so the button always reflects both flags together.
                updateLoginButton()
            }


        })
        binding.etPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

            }

            override fun onTextChanged(
                charSequence: CharSequence,
                i: Int,
                i1: Int,
                i2: Int
            ) {

            }

            override fun afterTextChanged(editable: Editable) {
                val password = editable.toString()
                // Only length is checked: "12345" fails and "123456" passes, with no rule on which
                // characters are used.
                isPasswordValid = password.length >= 6

                if (password.isNotEmpty()) {
                    binding.ivPasswordClear.visibility = View.VISIBLE
                } else {
                    binding.ivPasswordClear.visibility = View.GONE
                }

                updateLoginButton()
            }

        })

        binding.ivMobileClear.setOnClickListener(this)
        binding.ivPasswordClear.setOnClickListener(this)
        binding.tvLogin.setOnClickListener(this)
    }

    /**
     * Re-fetched and cast on each access to the binding type that onBinding builds.
     */
    val binding: ActivityLoginPasswordBinding
        get() = getViewBinding() as ActivityLoginPasswordBinding

    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_back -> finish()
            R.id.iv_mobile_clear -> binding.etMobile.setText("")
            R.id.iv_password_clear -> binding.etPassword.setText("")
            R.id.tv_login -> {
                // Stops repeated taps from sending a second login while one is pending; only
                // onUserSaved and onError reset the flag.
                if (!isRequesting) {
                    // Field text is sent as entered, without trimming.
                    val username = binding.etMobile.text.toString()
                    val password = binding.etPassword.text.toString()
                    loginViewModel.login(username, password)
                    isRequesting = true
                }
            }
        }
    }

    /**
     * Delivered on the main thread; only event code 103 closes the screen, and every other code is
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EventMessage<Any?>) {
        when (event.code) {
            103 -> {
                finish()
            }
        }
    }

    /**
     * Initializes views
     */
    override fun initView() {
        setStatusBarTransparent(true)
        //增加paddingTop实现全屏内容全部可见
        val identifier = resources.getIdentifier("status_bar_height", "dimen", "android")
        // When the platform's status-bar height dimen is found, it becomes the top padding so
        // content sits below the transparent status bar; otherwise -1 is passed.
        binding.fl
            .setPadding(
                0, if (identifier > 0) resources.getDimensionPixelSize(identifier) else -1, 0, 0
            )
        // Assigns the lateinit field that onClick uses for login.
        loginViewModel = ViewModelHelper.create(this, LoginViewModel::class.java)
        val loginBinding: EditText = binding!!.etMobile
        loginBinding.isFocusable = true
        loginBinding.isFocusableInTouchMode = true
        val context: Context = loginBinding.getContext()
        val imm: InputMethodManager =
            context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // The field takes focus before showSoftInput is called, so the keyboard opens on the
        // mobile field.
        loginBinding.requestFocus()
        imm.showSoftInput(loginBinding, 0)
        val text =
            binding.tvProtocol
        // A transparent highlight hides the colored flash that appears when a span in the text is
        // tapped.
        text.setHighlightColor(ContextCompat.getColor(this, R.color.transparent))
        val sendCodePart: Spannable = SpannableString(
            getString(R.string.login_protocol_text)?.let { StringUtils.defaultIfNull(it, "") } ?: ""
        )
        // The offsets are fixed character positions: 7 to 11 covers characters 7–10 and 12 to 16
        // covers 12–15 (end exclusive), so login_protocol_text must be at least 16 characters
        // long, or setSpan throws IndexOutOfBoundsException.
        sendCodePart.setSpan(
            LoginPasswordPrivacySpan(
            this),
            7,
            11,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        sendCodePart.setSpan(
            LoginPasswordAgreementSpan(
            this),
            12,
            16,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // The color spans reuse the same two ranges, so the tappable parts are also the colored
        // parts.
        sendCodePart.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.color_3)),
            7,
            11,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        sendCodePart.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.color_3)),
            12,
            16,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // Without LinkMovementMethod, taps on the text would not reach clickable spans.
        text.setMovementMethod(LinkMovementMethod.getInstance())
        text.setText(sendCodePart)

        val labelText =
            binding.tvForget
        labelText.setHighlightColor(ContextCompat.getColor(this, R.color.transparent))
        val labelSpan = LoginPasswordSmsLinkSpan(this)
        val sendCodeLabelPart: Spannable = SpannableString(
            getString(R.string.login_sms_text)?.let { StringUtils.defaultIfNull(it, "") } ?: ""
        )
        // Here the whole label is one span, so its bounds follow the string's length instead of
        // fixed offsets.
        sendCodeLabelPart.setSpan(labelSpan, 0, sendCodeLabelPart.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        sendCodeLabelPart.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.color_11)),
            0,
            sendCodeLabelPart.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        labelText.setMovementMethod(LinkMovementMethod.getInstance())
        labelText.setText(sendCodeLabelPart)
    }

    /**
     * The guard is cleared first so the user can retry; a message appears only when code is not
     * 200 or the data is null, and a success shows nothing here.
     */
    override fun onUserSaved(userInfoBean: Bean<UserInfo>) {
        isRequesting = false
        if (userInfoBean.code != 200 || userInfoBean.getData() == null) {
            DialogHelper.showMessage(userInfoBean.msg)
        }
    }

    /**
     * Any thrown error also re-enables login and shows the exception's message, which may be null.
     */
    override fun onError(e: Throwable) {
        isRequesting = false
        DialogHelper.showMessage(e.message)
    }


    /**
     * Builds the binding by hand. missingId always holds the id currently being looked up, so the
     * exception names the first view that is absent; for example, if et_password is missing, the
     * message names et_password.
     */
    override fun onBinding(): ViewBinding {
        val view = layoutInflater.inflate(R.layout.activity_login_password, null, false)
        // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
        val layout = view as ConstraintLayout
        // remembers which required view was not found
        var missingId = R.id.et_mobile
        val etMobile = view.findViewById<EditText?>(R.id.et_mobile)
        if (etMobile != null) {
            missingId = R.id.et_password
            val etPassword = view.findViewById<EditText?>(R.id.et_password)
            if (etPassword != null) {
                missingId = R.id.fl
                val fl = view.findViewById<FrameLayout?>(R.id.fl)
                if (fl != null) {
                    missingId = R.id.iv_back
                    val ivBack = view.findViewById<ImageView?>(R.id.iv_back)
                    if (ivBack != null) {
                        missingId = R.id.iv_mobile_clear
                        val ivMobileClear = view.findViewById<ImageView?>(R.id.iv_mobile_clear)
                        if (ivMobileClear != null) {
                            missingId = R.id.iv_password_clear
                            val ivPasswordClear = view.findViewById<ImageView?>(R.id.iv_password_clear)
                            if (ivPasswordClear != null) {
                                missingId = R.id.tv_forget
                                val tvForget = view.findViewById<TextView?>(R.id.tv_forget)
                                if (tvForget != null) {
                                    missingId = R.id.tv_login
                                    val tvLogin = view.findViewById<TextView?>(R.id.tv_login)
                                    if (tvLogin != null) {
                                        missingId = R.id.tv_protocol
                                        val tvProtocol = view.findViewById<TextView?>(R.id.tv_protocol)
                                        if (tvProtocol != null) {
                                            return ActivityLoginPasswordBinding(
                                                view,
                                                layout,
                                                etMobile,
                                                etPassword,
                                                fl,
                                                ivBack,
                                                ivMobileClear,
                                                ivPasswordClear,
                                                tvForget,
                                                tvLogin,
                                                tvProtocol
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some findViewById returned null.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }


    /**
     * Written only by the text watchers, and read together in updateLoginButton.
     */
    private var isMobileValid = false
    private var isPasswordValid = false

    lateinit var loginViewModel: LoginModel
    /**
     * True from the moment a login is sent until a callback arrives.
     */
    var isRequesting: Boolean = false
    /**
     * Matches exactly 11 digits where the first digit is 1.
     */
    private val mobileRegex = "^1[0-9]{10}$"

    /**
     * 更新登录按钮的状态
     */
    fun updateLoginButton(){
        // Both conditions are required. Because a disabled view gets no clicks, onClick's login
        // branch runs only while both fields are valid, once the button state has been refreshed.
        if (isMobileValid && isPasswordValid) {
            binding.tvLogin.setBackgroundResource(R.drawable.update_rectangle)
            binding.tvLogin.setTextColor(
                ContextCompat.getColor(
                getActivity(),R.color.white
                )
            )
            binding.tvLogin.isEnabled = true
        } else {
            binding.tvLogin.setBackgroundResource(R.drawable.disabled_button_background)
            binding.tvLogin.setTextColor(
                ContextCompat.getColor(
                getActivity(),R.color.color_219
                )
            )
            binding.tvLogin.isEnabled = false
        }
    }

}
