package app.comic.core.ui.view.util

import app.ads.AdManager

/** Whether the app shows ads (set from the config at start). */
object AdSwitch {
    @JvmStatic
    fun isAdEnabled(): Boolean = AdManager.adEnabled
}
