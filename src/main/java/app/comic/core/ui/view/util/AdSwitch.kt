package app.comic.core.ui.view.util

import app.ads.VipChecker

/** Whether the app shows ads: the config turns them on and the user is not a member. */
object AdSwitch {
    @JvmStatic
    fun isAdEnabled(): Boolean = VipChecker.canShowAd()
}
