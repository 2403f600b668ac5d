package com.common.lib.base

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding

/**
 * Base of the screens with a typed view binding: [createBinding] is set as content, then
 * [initViews] and [bindListeners] run. Clicks arrive at [onClick]. [statusBarShown] is the page's own flag
 * (false: its status bar starts transparent); [setStatusBarVisible] draws the bar opaque or transparent.
 */
abstract class BaseActivity<VB : ViewBinding> : AppCompatActivity(), View.OnClickListener {

    lateinit var binding: VB

    var statusBarShown = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = createBinding()
        setContentView(binding.root)
        initViews()
        bindListeners()
    }

    abstract fun createBinding(): VB

    abstract fun initViews()

    abstract fun bindListeners()

    fun getActivity(): Activity = this

    fun setStatusBarVisible(visible: Boolean) {
        window.statusBarColor = if (visible) Color.BLACK else Color.TRANSPARENT
    }
}
