package com.reader.app.mvvm.viewmodel

import androidx.lifecycle.ViewModel
import app.api.network.PayApiClient
import app.base.core.net.ApiRequest.ApiConsumer
import app.base.core.net.ApiRequest.ApiObserver
import app.callback.PayCallback
import app.callback.PayCallback2
import app.tools.core.base.ViewModelHelper
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The wallet's pay calls: pay/items -> showPayItems, pay/check_order (the checkout counter) ->
 * onCheckoutCounter, pay/create_order -> onPayData, pay/result -> onPayResult; failures -> onError.
 */
class WalletViewModel : ViewModel(), PayCallback, ViewModelHelper.Attachable {

    private var view: PayCallback2? = null
    private val api = PayApiClient()

    override fun attach(owner: Any) {
        view = owner as? PayCallback2
    }

    private fun <T : Any> call(request: Observable<T>, onSuccess: (T) -> Unit) {
        request.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ApiConsumer(object : ApiObserver<T>() {
                override fun onSuccess(t: T) = onSuccess(t)

                override fun onError(throwable: Throwable) {
                    view?.onError(throwable)
                }
            }))
    }

    override fun loadPayItems(productTypeId: Int) = call(api.loadPayItems(productTypeId)) { view?.showPayItems(it) }

    override fun checkOrder(orderNo: String) = call(api.checkOrder(orderNo)) { view?.onCheckoutCounter(it) }

    override fun createOrder(payType: String, productTypeId: Int, productId: String) =
        call(api.createOrder(payType, productTypeId, productId)) { view?.onPayData(it) }

    override fun queryPayResult() = call(api.queryPayResult()) { view?.onPayResult(it) }
}
