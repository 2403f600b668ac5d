package com.calsavan.comic.mvvm.view.activity

import android.graphics.Color
import android.os.Build
import android.view.View
import app.home.hot.WelfareFragment
import app.tools.core.base.BaseActivity

/**
 * The welfare page on its own (from the mine page): WelfareFragment with its close buttons, under a
 * transparent status bar.
 */
class WelfareActivity : BaseActivity() {

    /** Whether the status bar currently shows dark text (see [updateStatusBar]). */
    var statusBarDark: Boolean = false

    override fun init() {
        window.statusBarColor = Color.TRANSPARENT
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        val fragment = WelfareFragment()
        fragment.fromWelfare = true
        supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
    }

    /** Dark status-bar text over light pages, light text over dark ones. */
    fun updateStatusBar(dark: Boolean) {
        statusBarDark = dark
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val flags = window.decorView.systemUiVisibility
            window.decorView.systemUiVisibility = if (dark) {
                flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            } else {
                flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
            }
        }
    }
}
