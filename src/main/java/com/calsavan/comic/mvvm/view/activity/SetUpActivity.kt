package com.calsavan.comic.mvvm.view.activity

import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import app.ads.DialogHelper
import app.ads.LoginGuard
import app.base.core.util.ActivityNavigator
import app.api.network.MyApiService
import app.callback.TextCallback
import app.comic.callback.AutoBuyCheckListener
import app.comic.core.ui.viewmodel.AutoBuyViewModelImpl
import app.tools.core.base.BaseActivity
import app.tools.core.base.ViewModelHelper
import app.state.AppState
import com.calsavan.comic.R
import com.calsavan.comic.mvvm.model.bean.UserInfo
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Settings: auto-buy of paid chapters (signed-in users), account safety (signed-in users), the app version,
 * and logout (POST logout, then the user is forgotten on this device).
 */
class SetUpActivity : BaseActivity() {

    @JvmField
    var userInfo: UserInfo? = null

    lateinit var autoBuyViewModel: TextCallback

    override fun init() {
        setContentView(R.layout.activity_set_up)
        userInfo = AppState.userInfo
        autoBuyViewModel = ViewModelHelper.create(this, AutoBuyViewModelImpl::class.java)
        findViewById<View>(R.id.iv_back).setOnClickListener { finish() }
        val autoBuy = findViewById<CompoundButton>(R.id.sw_auto_buy)
        autoBuy.isChecked = userInfo?.autoBuy == "1"
        autoBuy.setOnCheckedChangeListener(AutoBuyCheckListener(this))
        findViewById<TextView>(R.id.tv_version).text =
            "V" + packageManager.getPackageInfo(packageName, 0).versionName
        val safe = findViewById<TextView>(R.id.tv_safe)
        safe.visibility = if (LoginGuard.isLoggedIn()) View.VISIBLE else View.GONE
        safe.setOnClickListener { ActivityNavigator.start(SafeActivity::class.java) }
        val logout = findViewById<TextView>(R.id.tv_logout)
        logout.visibility = if (LoginGuard.isLoggedIn()) View.VISIBLE else View.GONE
        logout.setOnClickListener { logout() }
    }

    private fun logout() {
        MyApiService().myApi.logout()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ bean ->
                // An expired token (20021) is logged out as well.
                if (bean.code == 200 || bean.code == 20021) {
                    LoginGuard.logout()
                    finish()
                } else {
                    DialogHelper.showMessage(bean.msg)
                }
            }, { DialogHelper.showMessage(it.message) })
    }
}
