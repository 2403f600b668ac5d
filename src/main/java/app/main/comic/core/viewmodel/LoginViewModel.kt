package app.main.comic.core.viewmodel

import androidx.lifecycle.ViewModel
import app.ads.LoginGuard
import app.api.network.UserApiClient
import app.base.core.net.ApiRequest.ApiConsumer
import app.base.core.net.ApiRequest.ApiObserver
import app.callback.UserCallback
import app.main.comic.core.contract.LoginModel
import app.tools.core.base.ViewModelHelper
import com.calsavan.comic.mvvm.model.bean.UserInfo
import com.melvitix.tools.bean.Bean
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * login(mobile, password): POST login; a signed-in user is stored (LoginGuard.onLoggedIn), then
 * the answer goes to onUserSaved; failures -> onError.
 */
class LoginViewModel : ViewModel(), LoginModel, ViewModelHelper.Attachable {

    private var callback: UserCallback? = null

    override fun attach(owner: Any) {
        callback = owner as? UserCallback
    }

    override fun login(mobile: String, password: String) {
        UserApiClient().api.login(mobile, password)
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
