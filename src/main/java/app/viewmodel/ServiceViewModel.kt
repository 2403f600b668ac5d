package app.viewmodel

import androidx.lifecycle.ViewModel
import app.api.network.AdApi
import app.base.AppRetrofit
import app.base.core.net.ApiRequest.ApiConsumer
import app.base.core.net.ApiRequest.ApiObserver
import app.callback.AdCallback
import app.tools.core.base.ViewModelHelper
import com.calsavan.comic.mvvm.model.bean.AD
import com.melvitix.tools.bean.Bean
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * loadAd(id): POST ad -> onAdsLoaded; failures -> onError.
 */
class ServiceViewModel : ViewModel(), ViewModelHelper.Attachable {

    private var callback: AdCallback? = null
    private val api = AppRetrofit.getInstance().create(AdApi::class.java)

    override fun attach(owner: Any) {
        callback = owner as? AdCallback
    }

    fun loadAd(id: String) {
        api.getAds(id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ApiConsumer(object : ApiObserver<Bean<List<AD>>>() {
                override fun onSuccess(t: Bean<List<AD>>) {
                    callback?.onAdsLoaded(t)
                }

                override fun onError(throwable: Throwable) {
                    callback?.onError(throwable)
                }
            }))
    }
}
