package app.ads

import app.state.AppState

/**
 * Whether the signed-in user is a member, and whether ads may show: not when the config turns
 * them off (adStatus != 1), nor for members.
 */
object VipChecker {

    @JvmStatic
    fun isVip(): Boolean = (AppState.userInfo?.isvip ?: 0) != 0

    @JvmStatic
    fun isAdHidden(): Boolean = AppState.config.adStatus != 1 || isVip()

    @JvmStatic
    fun canShowAd(): Boolean = !isAdHidden()
}
