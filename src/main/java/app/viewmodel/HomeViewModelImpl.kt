package app.viewmodel

import androidx.lifecycle.ViewModel
import app.api.network.HomeApiService
import app.base.core.net.ApiRequest.ApiConsumer
import app.base.core.net.ApiRequest.ApiObserver
import app.callback.HomeCallback
import app.callback.HomeViewModel
import app.tools.core.base.ViewModelHelper
import com.calsavan.comic.mvvm.model.bean.BannerInfo
import com.calsavan.comic.mvvm.model.bean.Recommend
import com.melvitix.tools.bean.Bean
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * loadBanners(plat): POST home/banner -> onBannersLoaded; loadRecommend(plat): POST
 * home/recommend -> onRecommendLoaded (setBannerStatus / setRecommendStatus: the same); failures
 * -> onError.
 */
class HomeViewModelImpl : ViewModel(), HomeViewModel, ViewModelHelper.Attachable {

    private var callback: HomeCallback? = null
    private val api = HomeApiService()

    override fun attach(owner: Any) {
        callback = owner as? HomeCallback
    }

    override fun loadBanners(plat: Int) {
        api.getBanners(plat)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ApiConsumer(object : ApiObserver<Bean<List<BannerInfo>>>() {
                override fun onSuccess(t: Bean<List<BannerInfo>>) {
                    callback?.onBannersLoaded(t)
                }

                override fun onError(throwable: Throwable) {
                    callback?.onError(throwable)
                }
            }))
    }

    override fun setBannerStatus(plat: Int) = loadBanners(plat)

    override fun setRecommendStatus(plat: Int) = loadRecommend(plat)

    override fun loadRecommend(plat: Int) {
        api.getRecommend(plat)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ApiConsumer(object : ApiObserver<Bean<List<Recommend>>>() {
                override fun onSuccess(t: Bean<List<Recommend>>) {
                    callback?.onRecommendLoaded(t)
                }

                override fun onError(throwable: Throwable) {
                    callback?.onError(throwable)
                }
            }))
    }
}
