package com.calsavan.comic.mvvm.view.activity

import android.widget.EditText
import app.ads.DialogHelper
import app.ads.LoginGuard
import app.api.network.UserApiClient
import app.base.core.event.EventMessage
import app.tools.core.base.BaseActivity
import app.state.AppState
import com.calsavan.comic.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus

/**
 * Profile edit: nickname and signature (POST my/edit_info), then the user is read again
 * (my/ref_user) so every page shows the new profile; EventMessage(111) tells the welfare page, as the safety page does.
 */
class SetUpEditActivity : BaseActivity() {

    override fun init() {
        setContentView(R.layout.activity_set_up_edit)
        val nickname = findViewById<EditText>(R.id.et_nickname)
        val sign = findViewById<EditText>(R.id.et_sign)
        nickname.setText(AppState.userInfo?.username)
        sign.setText(AppState.userInfo?.sign)
        findViewById<android.view.View>(R.id.iv_back).setOnClickListener { finish() }
        findViewById<android.view.View>(R.id.tv_save).setOnClickListener {
            val api = UserApiClient().api
            api.editInfo(nickname.text.toString(), 0, sign.text.toString())
                .flatMap { bean -> if (bean.code == 200) api.getRefUser() else throw Exception(bean.msg) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ bean ->
                    if (bean.code == 200) {
                        LoginGuard.saveUser(bean)
                        EventBus.getDefault().post(EventMessage<Any?>(111, null))
                        finish()
                    } else {
                        DialogHelper.showMessage(bean.msg)
                    }
                }, { DialogHelper.showMessage(it.message) })
        }
    }
}
