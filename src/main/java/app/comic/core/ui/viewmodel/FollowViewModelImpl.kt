package app.comic.core.ui.viewmodel

import androidx.lifecycle.ViewModel
import app.api.network.ShelfApiService
import app.base.core.event.EventMessage
import app.base.core.net.ApiRequest.ApiConsumer
import app.base.core.net.ApiRequest.ApiObserver
import app.callback.FollowViewModel
import app.callback.StringResultCallback
import app.tools.core.base.ViewModelHelper
import com.melvitix.tools.bean.Bean
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus

/**
 * comic/follow -> onStringLoaded, comic/unfollow -> onStringSaved; failures -> onError. A done follow
 * is announced as EventMessage(108, id), an unfollow as EventMessage(109, id).
 */
class FollowViewModelImpl : ViewModel(), FollowViewModel, ViewModelHelper.Attachable {

    private var callback: StringResultCallback? = null
    private val api = ShelfApiService()

    override fun attach(owner: Any) {
        callback = owner as? StringResultCallback
    }

    private fun send(call: Observable<Bean<String>>, result: (Bean<String>) -> Unit) {
        call.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ApiConsumer(object : ApiObserver<Bean<String>>() {
                override fun onSuccess(t: Bean<String>) = result(t)

                override fun onError(throwable: Throwable) {
                    callback?.onError(throwable)
                }
            }))
    }

    override fun follow(id: String) = send(api.loadPageTitle(id)) {
        callback?.onStringLoaded(it)
        if (it.code == 200) EventBus.getDefault().post(EventMessage(108, id))
    }

    override fun unfollow(id: String) = send(api.loadPageText(id)) {
        callback?.onStringSaved(it)
        if (it.code == 200) EventBus.getDefault().post(EventMessage(109, id))
    }
}
