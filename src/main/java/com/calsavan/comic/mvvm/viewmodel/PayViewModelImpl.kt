package com.calsavan.comic.mvvm.viewmodel

import androidx.lifecycle.ViewModel
import app.api.network.PayApiClient
import app.base.core.net.ApiRequest.ApiConsumer
import app.base.core.net.ApiRequest.ApiObserver
import app.tools.core.base.ViewModelHelper
import com.calsavan.comic.mvvm.contract.PayView
import com.calsavan.comic.mvvm.contract.PayViewModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * pay/items -> onPayItems, pay/check_order (the checkout counter) -> onCheckoutCounter,
 * pay/create_order -> onPayUrl, pay/result -> onPayResult; failures -> onError.
 */
class PayViewModelImpl : ViewModel(), PayViewModel, ViewModelHelper.Attachable {

    private var view: PayView? = null
    private val api = PayApiClient()

    override fun attach(owner: Any) {
        view = owner as? PayView
    }

    private fun <T : Any> call(request: Observable<T>, onSuccess: (T) -> Unit) =
        deliver(request, { view?.onError(it) }, onSuccess)

    override fun getPayList(type: Int) = call(api.loadPayItems(type)) { view?.onPayItems(it) }

    override fun getCheckoutCounter(timestamp: String) = call(api.checkOrder(timestamp)) { view?.onCheckoutCounter(it) }

    override fun createOrder(comicId: String, payType: Int, id: String) =
        call(api.createOrder(comicId, payType, id)) { view?.onPayUrl(it) }

    override fun checkOrder() = call(api.queryPayResult()) { view?.onPayResult(it) }
}

/** Runs [request] off the main thread and hands its answer, or its failure, back on the main thread. */
internal fun <T : Any> deliver(request: Observable<T>, onError: (Throwable) -> Unit, onSuccess: (T) -> Unit) {
    request.subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(ApiConsumer(object : ApiObserver<T>() {
            override fun onSuccess(t: T) = onSuccess(t)

            override fun onError(throwable: Throwable) = onError(throwable)
        }))
}
