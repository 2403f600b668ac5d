package app.comic.main.mvvm.viewmodel

import androidx.lifecycle.ViewModel
import app.api.network.MyApiService
import app.base.core.net.ApiRequest.ApiConsumer
import app.base.core.net.ApiRequest.ApiObserver
import app.callback.MyInfoCallback
import app.callback.RefreshCallback
import app.tools.core.base.ViewModelHelper
import com.calsavan.comic.mvvm.model.bean.message.MyInfo
import com.melvitix.tools.bean.Bean
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/** onRefresh(): POST my/home (unread messages) -> onMyInfoLoaded; failures -> onError. */
class HomeStateViewModel : ViewModel(), RefreshCallback, ViewModelHelper.Attachable {

    private var callback: MyInfoCallback? = null

    override fun attach(owner: Any) {
        callback = owner as? MyInfoCallback
    }

    override fun onRefresh() {
        MyApiService().loadMyInfo()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ApiConsumer(object : ApiObserver<Bean<MyInfo>>() {
                override fun onSuccess(t: Bean<MyInfo>) {
                    callback?.onMyInfoLoaded(t)
                }

                override fun onError(throwable: Throwable) {
                    callback?.onError(throwable)
                }
            }))
    }
}
