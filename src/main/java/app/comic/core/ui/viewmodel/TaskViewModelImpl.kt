package app.comic.core.ui.viewmodel

import androidx.lifecycle.ViewModel
import app.api.network.MyApiService
import app.base.core.net.ApiRequest.ApiConsumer
import app.base.core.net.ApiRequest.ApiObserver
import app.comic.core.ui.contract.TaskViewModel
import app.tools.core.base.ViewModelHelper
import com.calsavan.comic.mvvm.model.bean.FinishTaskBean
import com.melvitix.tools.bean.Bean
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/** task/finishTask -> onFinishTask; failures -> onError. */
class TaskViewModelImpl : ViewModel(), TaskViewModel, ViewModelHelper.Attachable {

    private var callback: TaskViewModel.View? = null
    private val api = MyApiService()

    override fun attach(owner: Any) {
        callback = owner as? TaskViewModel.View
    }

    override fun finishTask(taskId: String, extra: String?) {
        api.finishTask(taskId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ApiConsumer(object : ApiObserver<Bean<FinishTaskBean>>() {
                override fun onSuccess(t: Bean<FinishTaskBean>) {
                    callback?.onFinishTask(t)
                }

                override fun onError(throwable: Throwable) {
                    callback?.onError(throwable)
                }
            }))
    }
}
