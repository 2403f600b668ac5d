package app.comic.core.ui.viewmodel

import androidx.lifecycle.ViewModel
import app.api.network.MyApiService
import app.base.core.net.ApiRequest.ApiConsumer
import app.base.core.net.ApiRequest.ApiObserver
import app.callback.TextCallback
import com.calsavan.comic.mvvm.viewmodel.UserRefreshViewModelImpl
import com.melvitix.tools.bean.Bean
import io.reactivex.schedulers.Schedulers

/** The auto-buy setting ("1" on, "0" off) sent to my/auto_buy; once saved, the stored user is refreshed to hold it. */
class AutoBuyViewModelImpl : ViewModel(), TextCallback {

    override fun onTextValue(value: String) {
        MyApiService().claimReward(value)
            .subscribeOn(Schedulers.io())
            .subscribe(ApiConsumer(object : ApiObserver<Bean<Any>>() {
                override fun onSuccess(t: Bean<Any>) {
                    if (t.code == 200) UserRefreshViewModelImpl().refreshUser()
                }

                override fun onError(throwable: Throwable) {}
            }))
    }
}
