// Stand-in for the A/B-config and event SDK (app.abtest): no network; once started it hands its
// (empty) remote config to the registered listener on the main thread, as the SDK does after its fetch.
package app.abtest;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

public final class EventTracker {
    public static final RemoteConfig remoteConfig = new RemoteConfig();

    private EventTracker() {}

    public static void init(Context context, final AbConfigListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onRemoteAbConfigGet(false, remoteConfig.values);
            }
        });
    }

    public static String sessionId() {
        return "";
    }

    public static void track(String event, JSONObject properties) {}
}
