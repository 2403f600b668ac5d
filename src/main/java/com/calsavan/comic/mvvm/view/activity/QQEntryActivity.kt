package com.calsavan.comic.mvvm.view.activity

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.ads.DialogHelper
import app.api.network.UserApiClient
import app.base.core.event.EventMessage
import com.calsavan.comic.R
import com.calsavan.comic.app.App
import com.tencent.tauth.IUiListener
import com.tencent.tauth.Tencent
import com.tencent.tauth.UiError
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

/**
 * QQ sign-in for binding QQ (extra "bindQQ"): the QQ result (request 11101) gives the openid,
 * which is bound to the account (my/bind_third_login); success posts EventMessage(116) (the safety
 * page reloads). Without QQ on the device no result comes and the page says so.
 */
class QQEntryActivity : AppCompatActivity(), IUiListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DialogHelper.showMessage(getString(R.string.qq_missing))
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 11101) {
            Tencent.onActivityResultData(requestCode, resultCode, data, this)
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onComplete(response: Any?) {
        val openId = (response as? JSONObject)?.optString("openid") ?: return
        UserApiClient().api.bindThirdLogin("", openId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ bean ->
                if (bean.code == 200) EventBus.getDefault().post(EventMessage<Any?>(116, null))
                else DialogHelper.showMessage(bean.msg)
            }, { DialogHelper.showMessage(it.message) })
    }

    override fun onError(error: UiError) {
        App.sdkHelper.onError(error)
    }

    override fun onCancel() {
    }
}
