package app.comic.main.mvvm.viewmodel

import androidx.lifecycle.ViewModel
import app.api.network.AboutApiClient
import app.base.core.net.ApiRequest.ApiConsumer
import app.base.core.net.ApiRequest.ApiObserver
import app.callback.ConfigCallback
import app.comic.main.mvvm.contract.ConfigViewModel
import app.tools.core.base.ViewModelHelper
import com.calsavan.comic.mvvm.model.bean.Config
import com.calsavan.comic.mvvm.model.bean.Setting
import com.melvitix.tools.bean.Bean
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * load(): POST about/config_v3 -> onConfigLoaded, failure -> onError.
 * save(): POST /setting -> onSettingLoaded, failure -> onSaveError (the launcher then stores
 * keep_alive 0). Results arrive on the main thread.
 */
class ConfigViewModelImpl : ViewModel(), ConfigViewModel, ViewModelHelper.Attachable {

    private var callback: ConfigCallback? = null
    private val api = AboutApiClient()

    override fun attach(owner: Any) {
        callback = owner as? ConfigCallback
    }

    override fun load() {
        api.getConfig()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ApiConsumer(object : ApiObserver<Bean<Config>>() {
                override fun onSuccess(t: Bean<Config>) {
                    callback?.onConfigLoaded(t)
                }

                override fun onError(throwable: Throwable) {
                    callback?.onError(throwable)
                }
            }))
    }

    override fun save() {
        api.getSettings()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ApiConsumer(object : ApiObserver<Bean<Setting>>() {
                override fun onSuccess(t: Bean<Setting>) {
                    callback?.onSettingLoaded(t)
                }

                override fun onError(throwable: Throwable) {
                    callback?.onSaveError(throwable)
                }
            }))
    }
}
