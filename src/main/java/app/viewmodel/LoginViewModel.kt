package app.viewmodel

import androidx.lifecycle.ViewModel
import app.ads.LoginGuard
import app.api.network.UserApiClient
import app.base.core.net.ApiRequest.ApiConsumer
import app.base.core.net.ApiRequest.ApiObserver
import app.callback.LoginPresenter
import app.callback.UserCallback
import app.tools.core.base.ViewModelHelper
import com.calsavan.comic.mvvm.model.bean.UserInfo
import com.melvitix.tools.bean.Bean
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * login(mobile, code): POST login_sms; a signed-in user is stored (LoginGuard.onLoggedIn), then
 * the answer goes to onUserSaved; failures -> onError.
 */
class LoginViewModel : ViewModel(), LoginPresenter, ViewModelHelper.Attachable {

    private var callback: UserCallback? = null

    override fun attach(owner: Any) {
        callback = owner as? UserCallback
    }

    override fun login(mobile: String, verify: String) = signIn(UserApiClient().api.loginSms(mobile, verify))

    /** POST login_fast with the carrier's one-click token; stored and answered as login. */
    fun loginFast(token: String) = signIn(UserApiClient().api.loginFast(token))

    private fun signIn(request: Observable<Bean<UserInfo>>) {
        request
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ApiConsumer(object : ApiObserver<Bean<UserInfo>>() {
                override fun onSuccess(t: Bean<UserInfo>) {
                    LoginGuard.onLoggedIn(t)
                    callback?.onUserSaved(t)
                }

                override fun onError(throwable: Throwable) {
                    callback?.onError(throwable)
                }
            }))
    }
}
