package com.calsavan.comic.mvvm.view.activity

import com.calsavan.comic.mvvm.model.bean.AD

import org.json.JSONObject

import app.base.core.util.AnalyticsHelper
import app.state.AppState
import app.comic.main.feature.common.report.AdReporter
import app.support.core.params.BannerIndexHelper
import app.track.core.event.EventTracker

/**
 * Called as a plain function when the floating ad is clicked. It logs the click to analytics and
 * to the ad reporter.
 */
class ComicReadFloatAction(
    private val ad: AD,
    private val activity: ComicReadActivityV2,
) : () -> Unit {

    override operator fun invoke() {
        val params = BannerIndexHelper.buildParams(
            "floatClick",
            "attr",
            "floatClick",
            activity.comicId
        )
        // If userInfo is null, this records the string "null".
        params["userVip"] = AppState.userInfo?.isvip.toString()
        val json = JSONObject(params)
        AnalyticsHelper.track(json)
        EventTracker.track("ReadPageClick", json)
        AdReporter.reportClick(ad, "floating", activity.comicId)
    }
}
