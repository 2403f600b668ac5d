package app.home.hot

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.api.network.JointMemberApiClient
import app.base.core.net.ApiRequest.ApiConsumer
import app.base.core.net.ApiRequest.ApiObserver
import app.state.AppState
import com.calsavan.comic.mvvm.model.bean.JointMemberBean
import com.melvitix.tools.bean.Bean
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The joint-member page's data from its own host ([JointMemberApiClient]) for the page's
 * redemption code; [status] 2 = the page's coupon ran out.
 */
class JointMemberViewModel : ViewModel() {

    val jointMember = MutableLiveData<Bean<JointMemberBean>>()

    val status = MutableLiveData<Int>()

    var resource: String = ""

    fun load(resource: String) {
        this.resource = resource
        JointMemberApiClient().loadJointMember(AppState.userInfo?.id ?: "", AppState.readingMode.toString(), resource)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ApiConsumer(object : ApiObserver<Bean<JointMemberBean>>() {
                override fun onSuccess(t: Bean<JointMemberBean>) {
                    jointMember.value = t
                }

                override fun onError(throwable: Throwable) {
                }
            }))
    }

    fun refresh() = load(resource)

    fun reload() = load(resource)

    fun setStatus(status: Int) {
        this.status.value = status
    }
}
