package com.calsavan.comic.mvvm.view.activity

import android.graphics.Color
import android.view.View
import app.home.hot.WelfareFragment
import app.tools.core.base.BaseActivity

/**
 * The welfare page on its own (from the mine page): WelfareFragment with its close buttons, under a
 * transparent status bar.
 */
class WelfareActivity : BaseActivity() {

    override fun init() {
        window.statusBarColor = Color.TRANSPARENT
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        val restored = supportFragmentManager.findFragmentById(android.R.id.content) as? WelfareFragment
        val fragment = restored ?: WelfareFragment()
        fragment.fromWelfare = true
        if (restored == null) {
            supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        }
    }
}
