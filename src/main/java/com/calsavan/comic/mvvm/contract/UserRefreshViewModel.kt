package com.calsavan.comic.mvvm.contract

/** Reloads the signed-in user. */
interface UserRefreshViewModel {
    fun refreshUser()
}
