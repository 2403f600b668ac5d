package app.thirdparty.analytics.event

import android.util.Log
import org.json.JSONObject

/** Page-click analytics: the event is logged. */
object EventTracker {

    @JvmStatic
    fun track(event: String, params: JSONObject) {
        Log.d("EventTracker", "$event $params")
    }
}
