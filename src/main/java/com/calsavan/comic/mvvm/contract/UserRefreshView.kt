package com.calsavan.comic.mvvm.contract

import com.calsavan.comic.mvvm.model.bean.UserInfo
import com.melvitix.tools.bean.Bean

/** Receives the reloaded user. */
interface UserRefreshView {
    fun onUserInfo(bean: Bean<UserInfo>)

    fun onEmptyResult(bean: Bean<String>)
}
