package com.calsavan.comic.mvvm.model.bean

/**
 * A loaded ad object, kept until it is shown, and the listener told when it closes.
 */
class AdGroup<T> {
    var adObject: T? = null
    var listener: Callback? = null

    interface Callback {
        fun onClose() {}
    }
}
