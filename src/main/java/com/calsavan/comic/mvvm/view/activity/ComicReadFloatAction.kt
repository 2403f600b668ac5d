/*
 * Runs when a floating ad on the reading page is clicked. It builds tracking parameters for the
 * current comic, adds the user's VIP flag, and sends them to AnalyticsHelper and to EventTracker
 * as ReadPageClick. It then reports the AD as a floating click.
 */
package com.calsavan.comic.mvvm.view.activity

import com.calsavan.comic.mvvm.model.bean.AD

import org.json.JSONObject

import app.base.core.util.AnalyticsHelper
import app.state.AppState
import app.ads.AdReporter
import voicesdk.banner.VoiceSdkHelper
import app.thirdparty.analytics.event.EventTracker

class ComicReadFloatAction(
    private val ad: AD,
    private val activity: ComicReadActivityV2,
) : () -> Unit {

    override operator fun invoke() {
        val params = VoiceSdkHelper.paramsOf(
            "floatClick",
            "attr",
            "floatClick",
            activity.comicId
        )
        // When userInfo is null, the safe call yields null and toString stores the text "null".
        params["userVip"] = AppState.userInfo?.isvip.toString()
        val json = JSONObject(params)
        AnalyticsHelper.track(json)
        EventTracker.track("ReadPageClick", json)
        AdReporter.report(ad, "floating")
    }
}
