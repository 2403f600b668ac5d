package app.presenter

import androidx.lifecycle.ViewModel
import app.api.network.MyApiService
import app.base.core.net.ApiRequest.ApiConsumer
import app.base.core.net.ApiRequest.ApiObserver
import app.callback.AdPresenter
import app.callback.TaskCallback
import app.tools.core.base.ViewModelHelper
import com.calsavan.comic.mvvm.model.bean.FinishTaskBean
import com.melvitix.tools.bean.Bean
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * loadAd(taskId, isDouble): POST task/finishTask (the ad of the task was watched) ->
 * onFinishTaskResult; failures -> onError. The server answers whether the reward is doubled.
 */
class AdPresenterImpl : ViewModel(), AdPresenter, ViewModelHelper.Attachable {

    private var callback: TaskCallback? = null
    private val api = MyApiService()
    private val disposables = CompositeDisposable()

    override fun attach(owner: Any) {
        callback = owner as? TaskCallback
    }

    override fun loadAd(taskId: String, isDouble: Boolean?) {
        api.finishTask(taskId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { disposables.add(it) }
            .subscribe(ApiConsumer(object : ApiObserver<Bean<FinishTaskBean>>() {
                override fun onSuccess(t: Bean<FinishTaskBean>) {
                    callback?.onFinishTaskResult(t)
                }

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
