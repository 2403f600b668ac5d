package app.ads

import app.state.AppState

/**
 * Whether the signed-in user is a member, and whether ads may show: not when the config turns
 * them off (adStatus != 1), nor for members.
 */
object VipChecker {

    /** isvip above 1, except 9, as the VIP and details pages read it. */
    @JvmStatic
    fun isVip(): Boolean = (AppState.userInfo?.isvip ?: 0).let { it > 1 && it != 9 }

    @JvmStatic
    fun isAdHidden(): Boolean = AppState.config.adStatus != 1 || isVip()

    @JvmStatic
    fun canShowAd(): Boolean = !isAdHidden()
}
