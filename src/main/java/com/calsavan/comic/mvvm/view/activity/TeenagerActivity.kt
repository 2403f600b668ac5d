package com.calsavan.comic.mvvm.view.activity

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.ads.DialogHelper
import app.base.core.event.EventMessage
import app.base.core.util.ActivityNavigator
import app.ui.binding.VerifyCodeBinding
import com.calsavan.comic.R
import com.melvitix.tools.widget.VerifyCodeView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Teen mode, first step. Off: a 4-digit password is chosen and confirmed on
 * TeenagerPasswordReconfirmActivity (which switches the mode on). On: the stored password
 * (prefs teenagerPassword) switches it off (prefs teenagerStatus, EventMessage(124, false)).
 */
class TeenagerActivity : AppCompatActivity() {

    private lateinit var binding: VerifyCodeBinding

    private val teenMode: Boolean
        get() = getSharedPreferences("teenagerStatus", Context.MODE_PRIVATE).getBoolean("teenagerStatus", false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val root = layoutInflater.inflate(R.layout.activity_teenager_password, null, false) as LinearLayout
        binding = VerifyCodeBinding(
            root, root.findViewById<VerifyCodeView>(R.id.code_view), root.findViewById<FrameLayout>(R.id.code_frame),
            root.findViewById<ImageView>(R.id.refresh_icon), root.findViewById<TextView>(R.id.hint_text)
        )
        setContentView(root)
        root.findViewById<TextView>(R.id.tv_teen_title)
            .setText(if (teenMode) R.string.teen_close_title else R.string.teen_set_title)
        binding.imageView.setOnClickListener { finish() }
        binding.codeView.setOnTextChangeListener(object : VerifyCodeView.OnTextChangeListener {
            override fun onTextChange(s: String) {
                binding.textView.isEnabled = s.length == 4
                binding.textView.setBackgroundResource(if (s.length == 4) R.drawable.btn_shape else R.drawable.btn_shape_disabled)
            }
        })
        binding.textView.setOnClickListener { next(binding.codeView.text.toString()) }
        EventBus.getDefault().register(this)
    }

    private fun next(code: String) {
        if (!teenMode) {
            val bundle = Bundle()
            bundle.putString("password", code)
            ActivityNavigator.start(TeenagerPasswordReconfirmActivity::class.java, bundle)
        } else if (code == getSharedPreferences("teenagerPassword", Context.MODE_PRIVATE).getString("teenagerPassword", null)) {
            getSharedPreferences("teenagerStatus", Context.MODE_PRIVATE).edit().putBoolean("teenagerStatus", false).apply()
            EventBus.getDefault().post(EventMessage<Any>(124, false))
        } else {
            DialogHelper.showMessage(getString(R.string.teen_password_wrong))
        }
    }

    /** Teen mode switched (on by the confirm step, off here): this step is done. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EventMessage<Any>) {
        if (event.code == 124) {
            finish()
        }
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
}
