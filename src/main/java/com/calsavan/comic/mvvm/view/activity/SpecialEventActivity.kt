package com.calsavan.comic.mvvm.view.activity

import app.tools.core.base.BaseActivity

/**
 * The special-event page, opened from home-screen shortcut "2" and from the reader for week-VIP
 * users.
 */
class SpecialEventActivity : BaseActivity() {
    override fun init() {
    }
}
