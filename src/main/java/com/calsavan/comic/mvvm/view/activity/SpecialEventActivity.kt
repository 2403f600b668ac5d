package com.calsavan.comic.mvvm.view.activity

import app.tools.core.base.BaseActivity
import app.tools.core.base.ViewModelHelper
import com.calsavan.comic.mvvm.contract.UserRefreshViewModel
import com.calsavan.comic.mvvm.viewmodel.UserRefreshViewModelImpl

/**
 * The special-event page, opened from home-screen shortcut "2" and from the reader for week-VIP
 * users. A payment made here reloads the user (SpecialEventRefreshCallback).
 */
class SpecialEventActivity : BaseActivity() {
    lateinit var userRefreshViewModel: UserRefreshViewModel

    override fun init() {
        userRefreshViewModel = ViewModelHelper.create(this, UserRefreshViewModelImpl::class.java)
    }
}
