package com.module.main.mvvm.viewmodel

import androidx.lifecycle.ViewModel
import app.ads.LoginGuard
import app.api.network.UserApiClient
import app.base.core.net.ApiRequest.ApiConsumer
import app.base.core.net.ApiRequest.ApiObserver
import app.callback.FeedbackCallback
import app.callback.SafeCallback
import app.tools.core.base.ViewModelHelper
import com.melvitix.tools.bean.Bean
import io.reactivex.Observable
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

    override fun onFeedbackStart() = call(UserApiClient().api.getSafeInfo()) { callback?.onSafeInfoLoaded(it) }

    override fun onFeedbackText(value: String) = call(UserApiClient().api.unbind(value)) { callback?.onSafeAction(it) }

    override fun onFeedbackSubmit(img: String?, qq: String?) = call(UserApiClient().api.getRefUser()) {
        if (it.code == 200 && LoginGuard.isLoggedIn()) LoginGuard.saveUser(it) // not after a sign-out meanwhile
        @Suppress("UNCHECKED_CAST")
        callback?.onSafeResult(it as Bean<Any>)
    }

    private fun <T> call(request: Observable<Bean<T>>, onSuccess: (Bean<T>) -> Unit) {
        request.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ApiConsumer(object : ApiObserver<Bean<T>>() {
                override fun onSuccess(t: Bean<T>) = onSuccess(t)

                override fun onError(throwable: Throwable) {
                    callback?.onError(throwable)
                }
            }))
    }
}
