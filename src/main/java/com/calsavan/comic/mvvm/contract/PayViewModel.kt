package com.calsavan.comic.mvvm.contract

/** The VIP page's pay calls: items of a product type, the checkout counter, an order, its result. */
interface PayViewModel {
    fun getPayList(type: Int)

    fun getCheckoutCounter(timestamp: String)

    fun createOrder(comicId: String, payType: Int, id: String)

    fun checkOrder()
}
