package com.calsavan.comic.mvvm.view.activity

import com.google.gson.reflect.TypeToken
import com.calsavan.comic.mvvm.model.bean.UserInfo

/**
 * Supplies the UserInfo type to Gson through a TypeToken subclass.
 */
class UserInfoTypeToken: TypeToken<UserInfo>() {
}
