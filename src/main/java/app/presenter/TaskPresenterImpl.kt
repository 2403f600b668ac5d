package app.presenter

import androidx.lifecycle.ViewModel
import app.api.network.MyApiService
import app.base.core.net.ApiRequest.ApiConsumer
import app.base.core.net.ApiRequest.ApiObserver
import app.callback.TaskCallback
import app.callback.TaskPresenter
import app.tools.core.base.ViewModelHelper
import com.calsavan.comic.mvvm.model.bean.Task
import com.melvitix.tools.bean.Bean
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * onCancel(): POST task/list -> onTaskListLoaded; onPair(taskId, welfare): POST task/addGold ->
 * onSignInDaysLoaded (the gold granted); failures -> onError.
 */
class TaskPresenterImpl : ViewModel(), TaskPresenter, ViewModelHelper.Attachable {

    private var callback: TaskCallback? = null
    private val api = MyApiService()
    private val disposables = CompositeDisposable()

    override fun attach(owner: Any) {
        callback = owner as? TaskCallback
    }

    override fun onCancel() {
        api.loadTasks()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { disposables.add(it) }
            .subscribe(ApiConsumer(object : ApiObserver<Bean<Task>>() {
                override fun onSuccess(t: Bean<Task>) {
                    callback?.onTaskListLoaded(t)
                }

                override fun onError(throwable: Throwable) {
                    callback?.onError(throwable)
                }
            }))
    }

    override fun onPair(first: String, second: String) {
        api.loadTaskCount(first, second)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { disposables.add(it) }
            .subscribe(ApiConsumer(object : ApiObserver<Bean<Int>>() {
                override fun onSuccess(t: Bean<Int>) {
                    callback?.onSignInDaysLoaded(t)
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
