/*
 * Second step of setting a teenager-mode password: the user re-enters a four-digit code, and the
 * screen checks it against the password passed in the launching intent. initView reads the
 * expected password and focuses the code field with the keyboard shown. bindListeners enables the
 * confirm button only once four characters are entered. On a match, onClick saves the code and an
 * enabled status to preferences and posts event 124, which onEvent answers by finishing.
 */
package com.calsavan.comic.mvvm.view.activity

import android.content.Context
import android.content.SharedPreferences
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.viewbinding.ViewBinding
import app.ads.DialogHelper
import app.ads.StringUtils
import app.ui.binding.VerifyBinding
import app.tools.mvvm.base.BaseActivity2
import app.base.core.event.EventMessage
import com.calsavan.comic.R
import com.melvitix.tools.widget.VerifyCodeView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class TeenagerPasswordReconfirmActivity :  BaseActivity2<VerifyBinding>() {

    private var isCodeComplete = false
    private var password: String? = null

    override fun createBinding(): ViewBinding {
        return VerifyBinding.inflate(layoutInflater)
    }

    override fun initView() {
        // pad the top of the layout by the status bar height
        val everyVideoHead = activity.resources.getIdentifier("status_bar_height", "dimen", "android")

        val topMargin =
            if (everyVideoHead > 0) activity.resources.getDimensionPixelSize(everyVideoHead) else -1
        binding.codeFrame.setPadding(0, topMargin, 0, 0)
        setStatusBarLight(true)

        binding.apply {
            codeView.apply {
                isFocusable = true ;  //是否获得焦点
                isFocusableInTouchMode = true //是否进入触摸模式
                val imm =  context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // Focus is requested before showSoftInput because the input method opens only for
                // the focused view.
                this.requestFocus()
                imm.showSoftInput(this, 0)   //键盘显示

            }
        }

        // Without a "password" extra, password stays null and every confirm press shows the error
        // dialog.
        intent.extras?.let {
            password = it.getString("password")
        }
    }

    override fun bindListeners() {

        binding.apply {
            refreshIcon.setOnClickListener(this@TeenagerPasswordReconfirmActivity)
            codeView.setOnTextChangeListener(object : VerifyCodeView.OnTextChangeListener {
                override fun onTextChange(s: String) {
                    // Exactly four characters unlock the confirm button: "123" keeps the disabled
                    // shape and state, while "1234" enables it.
                    isCodeComplete = s.length == 4
                    if (isCodeComplete) {
                        hintText.setBackgroundResource(R.drawable.btn_shape)
                        hintText.isEnabled = true
                    } else {
                        hintText.setBackgroundResource(R.drawable.btn_shape_disabled)
                        hintText.isEnabled = false
                    }
                }
            })

            hintText.setOnClickListener(this@TeenagerPasswordReconfirmActivity)
        }
    }

    override fun onClick(v: View) {
        var edit: SharedPreferences.Editor
        when (v.id) {
            R.id.refresh_icon -> {
                finish()
            }

            R.id.hint_text -> {
                if (password != null) {
                    // Plain string equality with the first-entered code; on a mismatch, or with no
                    // password, control falls through to the error message below.
                    if (password == binding.codeView.text.toString()) {
                        edit = activity.getSharedPreferences("teenagerPassword", Context.MODE_PRIVATE).edit()
                        edit.putString("teenagerPassword", password!!)
                        edit.apply()


                        edit = activity.getSharedPreferences("teenagerStatus", Context.MODE_PRIVATE).edit()
                        edit.putBoolean("teenagerStatus", true)
                        edit.apply()

                        // Code 124 with value true is the event onEvent reacts to by finishing;
                        // returning here skips the error dialog.
                        val eventMessage = EventMessage<Any>(124, true)
                        EventBus.getDefault().post(eventMessage)

                        return
                    }
                }

                val message = getString(R.string.str_password_error)
                DialogHelper.showMessage(
                    if (message != null) StringUtils.nullToDefault(message, "") else ""
                )
            }

        }
    }

    /**
     * Runs on the main thread so finish() is called from the UI thread; event codes other than 124
     * are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EventMessage<Any>) {

        when (event.code) {
            124 ->  {
                finish()
            }
        }
    }
}
