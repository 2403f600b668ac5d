package com.calsavan.comic.mvvm.contract

import com.calsavan.comic.mvvm.model.bean.PayItem
import com.calsavan.comic.mvvm.model.bean.PayResult
import com.melvitix.tools.bean.Bean

/** What a pay view model hands its screen. */
interface PayView {
    fun onPayItems(bean: Bean<List<PayItem>>)

    fun onCheckoutCounter(checkoutCounter: Bean<String>)

    fun onPayUrl(bean: Bean<String>)

    fun onPayResult(data: Bean<PayResult>)

    fun onError(e: Throwable)
}
