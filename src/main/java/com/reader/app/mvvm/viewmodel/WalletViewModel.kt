package com.reader.app.mvvm.viewmodel

import androidx.lifecycle.ViewModel
import app.api.network.PayApiClient
import app.callback.PayCallback
import app.callback.PayCallback2
import app.tools.core.base.ViewModelHelper
import com.calsavan.comic.mvvm.viewmodel.deliver
import io.reactivex.Observable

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

    private fun <T : Any> call(request: Observable<T>, onSuccess: (T) -> Unit) =
        deliver(request, { view?.onError(it) }, onSuccess)

    override fun loadPayItems(productTypeId: Int) = call(api.loadPayItems(productTypeId)) { view?.showPayItems(it) }

    override fun checkOrder(orderNo: String) = call(api.checkOrder(orderNo)) { view?.onCheckoutCounter(it) }

    override fun createOrder(payType: String, productTypeId: Int, productId: String) =
        call(api.createOrder(payType, productTypeId, productId)) { view?.onPayData(it) }

    override fun queryPayResult() = call(api.queryPayResult()) { view?.onPayResult(it) }
}
