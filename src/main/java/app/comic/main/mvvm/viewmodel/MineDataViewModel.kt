package app.comic.main.mvvm.viewmodel

import androidx.lifecycle.ViewModel
import app.ads.LoginGuard
import app.api.network.UserApiClient
import app.base.core.net.ApiRequest.ApiConsumer
import app.base.core.net.ApiRequest.ApiObserver
import app.callback.UserRefreshCallback
import app.callback.SearchCallback
import app.tools.core.base.ViewModelHelper
import com.calsavan.comic.mvvm.model.bean.UserInfo
import com.melvitix.tools.bean.Bean
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * onSearchClear(): refreshes the signed-in user (POST my/ref_user); a user answer is stored
 * (AppState, userInfoState, prefs) and handed to onUserInfo; failures -> onError.
 */
class MineDataViewModel : ViewModel(), SearchCallback, ViewModelHelper.Attachable {

    private var callback: UserRefreshCallback? = null

    override fun attach(owner: Any) {
        callback = owner as? UserRefreshCallback
    }

    override fun onSearchClear() {
        if (!LoginGuard.isLoggedIn()) return
        UserApiClient().api.getRefUser()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ApiConsumer(object : ApiObserver<Bean<UserInfo>>() {
                override fun onSuccess(t: Bean<UserInfo>) {
                    if (t.code == 200) LoginGuard.saveUser(t)
                    callback?.onUserInfo(t)
                }

                override fun onError(throwable: Throwable) {
                    callback?.onError(throwable)
                }
            }))
    }

    /** No keyword search on the user. */
    override fun onSearch(keyword: String) {
    }
}
