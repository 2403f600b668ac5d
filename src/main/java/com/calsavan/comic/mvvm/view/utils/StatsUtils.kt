package com.calsavan.comic.mvvm.view.utils

import app.abtest.EventTracker
import app.ads.EventReporter
import com.calsavan.comic.mvvm.model.bean.PayItem
import org.json.JSONObject

/** App events of the pay pages, reported to the event SDK. */
object StatsUtils {

    @JvmStatic
    fun onEvent(event: String) = EventReporter.report(event)

    @JvmStatic
    fun onPaySuccess(item: PayItem?, form: String, comicId: String, payType: String) {
        val args = JSONObject()
        args.put("id", item?.id).put("price", item?.price).put("form", form).put("comicId", comicId).put("payType", payType)
        EventTracker.track("pay", args)
    }
}
