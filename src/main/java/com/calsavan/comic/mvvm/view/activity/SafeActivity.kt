/*
 * An Android screen that shows which account bindings (WeChat, QQ, mobile, password) are set and
 * sends each tap to a setup or change screen. In initStatusBar it hides the main layout, creates
 * SafeViewModel through ViewModelHelper as feedbackCallback and starts loading with
 * onFeedbackStart. The SafeCallback overrides take the responses: onSafeInfoLoaded stores
 * safeInfo, fills the status texts and reveals the layout. onSafeAction and onSafeResult post an
 * EventBus message and reload on success. EventBus events from other screens either trigger a
 * reload or submit a new password or mobile through the same feedbackCallback.
 */
package com.calsavan.comic.mvvm.view.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import com.framework.core.base.BaseActivity2
import app.tools.core.base.ViewModelHelper
import app.base.core.event.EventMessage
import app.base.core.util.ActivityNavigator
import com.module.main.R
import com.module.main.databinding.ActivitySafeBinding
import app.ads.DialogHelper
import app.ads.StringUtils
import com.module.main.mvvm.common.widget.dialog.ConfirmMessageDialog
import app.callback.FeedbackCallback
import app.callback.SafeCallback
import com.module.main.mvvm.viewmodel.SafeViewModel
import com.calsavan.comic.app.App
import com.calsavan.comic.mvvm.model.bean.SafeInfo
import com.melvitix.tools.bean.Bean
import com.tencent.tauth.Tencent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SafeActivity : BaseActivity2(), SafeCallback {
    /**
     * Stays null until a response with code 200 and non-null data arrives. While it is null, the
     * password, mobile and QQ taps do nothing, because a null-safe comparison with 0 or 1 is
     * false.
     */
    var safeInfo: SafeInfo? = null
    /**
     * Assigned only in initStatusBar, so every onFeedback call before that is skipped by the safe
     * call.
     */
    var feedbackCallback: FeedbackCallback? = null

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Hand the QQ login result over to the Tencent SDK
        if (requestCode == 11101) {
            Tencent.onActivityResultData(requestCode, resultCode, data, App.sdkHelper)
        }

        // Called for every request code, not only the one handed to the Tencent SDK.
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun initStatusBar() {
        val activity: Activity = activity
        val contentLayout: FrameLayout = (binding as ActivitySafeBinding).fl

        // Looks up the platform status bar height; when the identifier is missing, resId is 0 and
        // the padding value becomes -1.
        val resId: Int = activity.resources.getIdentifier("status_bar_height", "dimen", "android")
        val statusBarHeight: Int = if (resId > 0) activity.resources.getDimensionPixelSize(resId) else -1
        contentLayout.setPadding(0, statusBarHeight, 0, 0)
        fullScreen = true

        val contentLayout2: LinearLayout = (binding as ActivitySafeBinding).ll
        // Kept hidden until onSafeInfoLoaded gets a successful response, so rows are not shown
        // with empty status texts.
        contentLayout2.setVisibility(View.GONE)

        // Loading starts here, as part of layout setup, rather than in a separate lifecycle step.
        feedbackCallback = ViewModelHelper.create(this, SafeViewModel::class.java)
        feedbackCallback?.onFeedbackStart()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_back -> {
                finish()
            }

            R.id.cl_password -> {
                val info: SafeInfo? = safeInfo
                // isPwd 0 opens the set-password screen and 1 opens the change-password screen
                // with the mobile number in the bundle; any other value does nothing.
                if (info?.isPwd == 0) {
                    ActivityNavigator.start(
                        SafeSetPasswordActivity::class.java
                    )
                } else if (info?.isPwd == 1) {
                    val bundle = Bundle()
                    bundle.putString(
                        "mobile", safeInfo?.mobile
                    )
                    ActivityNavigator.start(
                        SafeChangePasswordActivity::class.java, bundle
                    )
                }
            }

            R.id.cl_mobile -> {
                val info2: SafeInfo? = safeInfo
                if (info2?.bindMobile == 0) {
                    ActivityNavigator.start(
                        SafeBindMobileActivity::class.java
                    )
                } else if (info2?.bindMobile == 1) {
                    // The prompt joins the resource text, the bound mobile number and a fixed
                    // suffix; confirming opens the change-binding screen.
                    ConfirmMessageDialog(
                        activity, StringBuilder().append(
                            StringUtils.defaultText(getString(R.string.cancel_account_apply_tip), "")
                        ).append(safeInfo?.mobile).append("咩？ ").toString()
                    ).onConfirm = {
                        ActivityNavigator.start(SafeChangeBindMobileActivity::class.java)
                    }
                }
            }

            R.id.cl_qq -> {
                val info: SafeInfo? = safeInfo
                if (info?.bindQQ == 0) {
                    val b = Bundle()
                    // The extra uses "bindQQ" as both key and value for QQEntryActivity.
                    b.putString("bindQQ", "bindQQ")
                    ActivityNavigator.start(
                        QQEntryActivity::class.java, b
                    )
                } else if (info?.bindQQ == 1) {
                    // Confirming passes "qq" to onFeedbackText; the reply is expected through
                    // onSafeAction or onSafeResult.
                    ConfirmMessageDialog(
                        activity, StringBuilder().append(
                            StringUtils.defaultText(
                                getString(R.string.del_qq_tip), ""
                            )
                        ).append("QQ吗？（>﹏<。）").toString()
                    ).onConfirm = {
                        feedbackCallback?.onFeedbackText("qq")
                    }
                }
            }

            R.id.cl_cancel -> {
                ActivityNavigator.start(SafeCancelActivity::class.java)
            }
        }
    }

    override fun inflateBinding(): ViewBinding {
        return ActivitySafeBinding.inflate(layoutInflater)
    }

    override fun bindListeners() {
        (binding as ActivitySafeBinding).ivBack.setOnClickListener(this)
        (binding as ActivitySafeBinding).clWx.setOnClickListener(this)
        (binding as ActivitySafeBinding).clQq.setOnClickListener(this)
        (binding as ActivitySafeBinding).clMobile.setOnClickListener(this)
        (binding as ActivitySafeBinding).clPassword.setOnClickListener(this)
        (binding as ActivitySafeBinding).clCancel.setOnClickListener(this)
    }

    override fun onSafeInfoLoaded(bean: Bean<SafeInfo>) {
        // Any other code, or null data, leaves the earlier safeInfo and texts unchanged and the
        // layout hidden if it never loaded.
        if (bean.code == 200 && bean.data != null) {
            safeInfo = bean.data
            val s1: String =
                if (safeInfo?.bindWechat == 1) StringUtils.defaultText(getString(R.string.text_unbind), "") else StringUtils.defaultText(
                    getString(R.string.text_not_bind), ""
                )
            (binding as ActivitySafeBinding).tvStatusWx.setText(s1)

            val s2: String =
                if (safeInfo?.isPwd == 1) StringUtils.defaultText(getString(R.string.modify_password), "") else StringUtils.defaultText(
                    getString(R.string.not_set_password), ""
                )
            (binding as ActivitySafeBinding).tvPassword.setText(s2)

            val s3: String =
                if (safeInfo?.bindQQ == 1) StringUtils.defaultText(getString(R.string.text_unbind), "") else StringUtils.defaultText(
                    getString(R.string.text_not_bind), ""
                )
            (binding as ActivitySafeBinding).tvStatusQq.setText(s3)

            // When the mobile is bound, the row shows the number itself, which may be null. The
            // password row below is visible only when a mobile is bound.
            val s4: String? =
                if (safeInfo?.bindMobile == 1) safeInfo?.mobile else StringUtils.defaultText(
                    getString(R.string.text_not_bind), ""
                )
            (binding as ActivitySafeBinding).tvStatusMobile.setText(s4)

            (binding as ActivitySafeBinding).clPassword.setVisibility(if (safeInfo?.bindMobile == 1) View.VISIBLE else View.GONE)
            (binding as ActivitySafeBinding).ll.setVisibility(View.VISIBLE)
        }
    }

    /**
     * On code 200 it posts EventMessage code 111 with no data and reloads the safe info so the
     * status texts refresh; otherwise it shows the server message.
     */
    override fun onSafeAction(bean: Bean<Any>) {
        if (bean.code == 200) {
            EventBus.getDefault().post(EventMessage<Any?>(111, null))
            feedbackCallback?.onFeedbackStart()
        } else {
            DialogHelper.showMessage(activity, bean.msg)
        }
    }

    /**
     * Behaves exactly like onSafeAction: code 111 broadcast and reload on success, message dialog
     * on failure.
     */
    override fun onSafeResult(bean: Bean<Any>) {
        if (bean.code == 200) {
            EventBus.getDefault().post(EventMessage<Any?>(111, null))
            feedbackCallback?.onFeedbackStart()
        } else {
            DialogHelper.showMessage(activity, bean.msg)
        }
    }

    override fun onError(e: Throwable) {
        // Errors are ignored on this screen
    }

    /**
     * Delivered on the main thread, so the view model calls and any UI updates they cause run
     * there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EventMessage<Any>) {
        when (event.code) {
            116 -> feedbackCallback?.onFeedbackStart()
            106 -> {
                // Code 106 carries a password and 131 a new mobile; each is submitted with the
                // other argument null. A payload that is not a String throws ClassCastException.
                // Code 116 only reloads, and other codes are ignored.
                val password: String = event.data as String
                feedbackCallback?.onFeedbackSubmit(password, null)

            }
            131 ->{
                val newMobile = event.data as String
                feedbackCallback?.onFeedbackSubmit(null, newMobile)

            }
          else -> {}
        }
  }


}
