package app.viewmodel

import androidx.lifecycle.ViewModel
import app.api.network.MessageApiService
import app.base.core.net.ApiRequest.ApiConsumer
import app.base.core.net.ApiRequest.ApiObserver
import app.callback.MessageCallback
import app.callback.MessageViewModel
import app.tools.core.base.ViewModelHelper
import com.calsavan.comic.mvvm.model.bean.message.InteractMessage
import com.calsavan.comic.mvvm.model.bean.message.MessageList
import com.calsavan.comic.mvvm.model.bean.message.SystemMessage
import com.melvitix.tools.bean.Bean
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * loadPage: POST message/system_list -> onSystemLoaded; loadInteract: POST message/interact_list ->
 * onInteractLoaded; failures -> onError. Results arrive on the main thread.
 */
class NoticeViewModel : ViewModel(), MessageViewModel, ViewModelHelper.Attachable {

    private var callback: MessageCallback? = null
    private val api = MessageApiService()

    override fun attach(owner: Any) {
        callback = owner as? MessageCallback
    }

    override fun loadPage(page: Int, size: Int) {
        api.loadSystemMessages(page, size)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ApiConsumer(object : ApiObserver<Bean<MessageList<SystemMessage>>>() {
                override fun onSuccess(t: Bean<MessageList<SystemMessage>>) {
                    callback?.onSystemLoaded(t)
                }

                override fun onError(throwable: Throwable) {
                    callback?.onError(throwable)
                }
            }))
    }

    override fun loadInteract(page: Int, size: Int) {
        api.loadInteractMessages(page, size)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ApiConsumer(object : ApiObserver<Bean<MessageList<InteractMessage>>>() {
                override fun onSuccess(t: Bean<MessageList<InteractMessage>>) {
                    callback?.onInteractLoaded(t)
                }

                override fun onError(throwable: Throwable) {
                    callback?.onError(throwable)
                }
            }))
    }
}
