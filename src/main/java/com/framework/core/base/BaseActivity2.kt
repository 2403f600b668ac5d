package com.framework.core.base

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * Base of the screens with a view binding: [inflateBinding] gives it, it is set as content, then
 * [initStatusBar] and [bindListeners] run. Clicks arrive at [onClick]; a screen with an @Subscribe
 * method is registered on EventBus while it lives.
 */
abstract class BaseActivity2 : AppCompatActivity(), View.OnClickListener {

    lateinit var binding: ViewBinding

    val activity: Activity
        get() = this

    /** Content drawn under a transparent status bar. */
    var fullScreen: Boolean = false
        set(value) {
            field = value
            if (value) {
                window.statusBarColor = Color.TRANSPARENT
                window.decorView.systemUiVisibility =
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = inflateBinding()
        setContentView(binding.root)
        initStatusBar()
        bindListeners()
        if (javaClass.methods.any { it.isAnnotationPresent(Subscribe::class.java) }) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    abstract fun inflateBinding(): ViewBinding

    abstract fun initStatusBar()

    abstract fun bindListeners()
}
