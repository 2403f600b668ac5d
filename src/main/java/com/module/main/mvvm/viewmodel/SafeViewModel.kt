package com.module.main.mvvm.viewmodel

import androidx.lifecycle.ViewModel
import app.ads.LoginGuard
import app.api.network.UserApiClient
import app.base.core.net.ApiRequest.ApiConsumer
import app.base.core.net.ApiRequest.ApiObserver
import app.callback.FeedbackCallback
import app.callback.SafeCallback
import app.tools.core.base.ViewModelHelper
import com.calsavan.comic.mvvm.model.bean.SafeInfo
import com.calsavan.comic.mvvm.model.bean.UserInfo
import com.melvitix.tools.bean.Bean
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The account-safety page's requests. onFeedbackStart: POST my/safe -> onSafeInfoLoaded;
 * onFeedbackText(type): POST my/unbind {type} -> onSafeAction; onFeedbackSubmit(password, mobile)
 * (a password or mobile changed elsewhere): the user is read again (my/ref_user) and stored -> onSafeResult.
 * Failures -> onError.
 */
class SafeViewModel : ViewModel(), FeedbackCallback, ViewModelHelper.Attachable {

    private var callback: SafeCallback? = null

    override fun attach(owner: Any) {
        callback = owner as? SafeCallback
    }

    override fun onFeedbackStart() {
        UserApiClient().api.getSafeInfo()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ApiConsumer(object : ApiObserver<Bean<SafeInfo>>() {
                override fun onSuccess(t: Bean<SafeInfo>) {
                    callback?.onSafeInfoLoaded(t)
                }

                override fun onError(throwable: Throwable) {
                    callback?.onError(throwable)
                }
            }))
    }

    override fun onFeedbackText(value: String) {
        UserApiClient().api.unbind(value)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ApiConsumer(object : ApiObserver<Bean<Any>>() {
                override fun onSuccess(t: Bean<Any>) {
                    callback?.onSafeAction(t)
                }

                override fun onError(throwable: Throwable) {
                    callback?.onError(throwable)
                }
            }))
    }

    override fun onFeedbackSubmit(img: String?, qq: String?) {
        UserApiClient().api.getRefUser()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ApiConsumer(object : ApiObserver<Bean<UserInfo>>() {
                override fun onSuccess(t: Bean<UserInfo>) {
                    if (t.code == 200 && LoginGuard.isLoggedIn()) LoginGuard.saveUser(t) // not after a sign-out meanwhile
                    @Suppress("UNCHECKED_CAST")
                    callback?.onSafeResult(t as Bean<Any>)
                }

                override fun onError(throwable: Throwable) {
                    callback?.onError(throwable)
                }
            }))
    }
}
