package app.viewmodel

import androidx.lifecycle.ViewModel
import app.api.network.UserApiClient
import app.base.core.net.ApiRequest.ApiConsumer
import app.base.core.net.ApiRequest.ApiObserver
import app.callback.SmsPresenter
import app.callback.VoidActionCallback
import app.tools.core.base.ViewModelHelper
import com.melvitix.tools.bean.Bean
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/** sendCode(mobile, type): POST sms_code -> onVoidResult; failures -> onError. */
class SmsViewModel : ViewModel(), SmsPresenter, ViewModelHelper.Attachable {

    private var callback: VoidActionCallback? = null

    override fun attach(owner: Any) {
        callback = owner as? VoidActionCallback
    }

    override fun sendCode(mobile: String, type: Int) {
        UserApiClient().api.requestSmsCode(mobile, type)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ApiConsumer(object : ApiObserver<Bean<Any>>() {
                override fun onSuccess(t: Bean<Any>) {
                    callback?.onVoidResult(t)
                }

                override fun onError(throwable: Throwable) {
                    callback?.onError(throwable)
                }
            }))
    }
}
