package app.presenter

import androidx.lifecycle.ViewModel
import app.api.network.MyApiService
import app.base.core.net.ApiRequest.ApiConsumer
import app.base.core.net.ApiRequest.ApiObserver
import app.callback.SignInCallback
import app.callback.SignInPresenter
import app.tools.core.base.ViewModelHelper
import com.calsavan.comic.mvvm.model.bean.SignIn
import com.melvitix.tools.bean.Bean
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * onLogout(): POST my/sign_detail -> onSignInLoaded; signIn(welfare): POST my/sign -> onSignInDone;
 * failures -> onError. Results arrive on the main thread.
 */
class SignInPresenterImpl : ViewModel(), SignInPresenter, ViewModelHelper.Attachable {

    private var callback: SignInCallback? = null
    private val api = MyApiService()
    private val disposables = CompositeDisposable()

    override fun attach(owner: Any) {
        callback = owner as? SignInCallback
    }

    override fun onLogout() {
        request(api.loadSignIn()) { callback?.onSignInLoaded(it) }
    }

    override fun signIn(welfare: String) {
        request(api.loadSignInById(welfare)) { callback?.onSignInDone(it) }
    }

    private fun request(call: Observable<Bean<SignIn>>, done: (Bean<SignIn>) -> Unit) {
        call.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { disposables.add(it) }
            .subscribe(ApiConsumer(object : ApiObserver<Bean<SignIn>>() {
                override fun onSuccess(t: Bean<SignIn>) = done(t)

                override fun onError(throwable: Throwable) {
                    callback?.onError(throwable)
                }
            }))
    }

    override fun onCleared() {
        disposables.clear()
        callback = null
        super.onCleared()
    }
}
