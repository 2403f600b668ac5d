// Stand-in for the Umeng analytics SDK (com.umeng.analytics, not served): events are only logged.
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

import java.util.Map;

public final class MobclickAgent {
    private MobclickAgent() {
    }

    public static void onEventObject(Context context, String eventId, Map<String, Object> properties) {
        Log.d("MobclickAgent", eventId + " " + properties);
    }
}
