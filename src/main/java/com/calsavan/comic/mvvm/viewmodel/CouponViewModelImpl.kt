package com.calsavan.comic.mvvm.viewmodel

import androidx.lifecycle.ViewModel
import app.api.network.CouponApiClient
import app.base.core.net.ApiRequest.ApiConsumer
import app.base.core.net.ApiRequest.ApiObserver
import app.callback.CouponCallback
import app.callback.CouponViewModel
import app.tools.core.base.ViewModelHelper
import com.calsavan.comic.mvvm.model.bean.CouponInfo
import com.melvitix.tools.bean.Bean
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/** my/coupon -> onCouponListLoaded, my/user_coupon -> onCouponLoaded; failures -> onError. */
class CouponViewModelImpl : ViewModel(), CouponViewModel, ViewModelHelper.Attachable {

    private var view: CouponCallback? = null
    private val api = CouponApiClient()

    override fun attach(owner: Any) {
        view = owner as? CouponCallback
    }

    private fun call(request: Observable<Bean<CouponInfo>>, onSuccess: (Bean<CouponInfo>) -> Unit) {
        request.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ApiConsumer(object : ApiObserver<Bean<CouponInfo>>() {
                override fun onSuccess(t: Bean<CouponInfo>) = onSuccess(t)

                override fun onError(throwable: Throwable) {
                    view?.onError(throwable)
                }
            }))
    }

    override fun getCoupon(type: Int) = call(api.loadCoupons(type)) { view?.onCouponListLoaded(it) }

    override fun loadExitCoupon(type: Int) = call(api.loadCouponCount(type)) { view?.onCouponLoaded(it) }
}
