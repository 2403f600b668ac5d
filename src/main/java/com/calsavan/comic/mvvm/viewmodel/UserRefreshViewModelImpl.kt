package com.calsavan.comic.mvvm.viewmodel

import androidx.lifecycle.ViewModel
import app.ads.LoginGuard
import app.api.network.UserApiClient
import app.base.core.net.ApiRequest.ApiConsumer
import app.base.core.net.ApiRequest.ApiObserver
import app.tools.core.base.ViewModelHelper
import com.calsavan.comic.mvvm.contract.UserRefreshView
import com.calsavan.comic.mvvm.contract.UserRefreshViewModel
import com.calsavan.comic.mvvm.model.bean.UserInfo
import com.melvitix.tools.bean.Bean
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/** my/ref_user: a signed-in user is stored again (LoginGuard.saveUser), then handed to onUserInfo. */
class UserRefreshViewModelImpl : ViewModel(), UserRefreshViewModel, ViewModelHelper.Attachable {

    private var view: UserRefreshView? = null

    override fun attach(owner: Any) {
        view = owner as? UserRefreshView
    }

    override fun refreshUser() {
        if (!LoginGuard.isLoggedIn()) {
            return
        }
        UserApiClient().api.getRefUser()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ApiConsumer(object : ApiObserver<Bean<UserInfo>>() {
                override fun onSuccess(t: Bean<UserInfo>) {
                    if (t.code == 200) {
                        LoginGuard.saveUser(t)
                    }
                    view?.onUserInfo(t)
                }

                override fun onError(throwable: Throwable) {
                }
            }))
    }
}
