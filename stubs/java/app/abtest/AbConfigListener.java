// Stand-in for the A/B-config SDK's listener interface (app.abtest; the SDK is not served anywhere).
package app.abtest;

import org.json.JSONObject;

public interface AbConfigListener {
    void onRemoteAbConfigGet(boolean abTest, JSONObject config);

    void onRemoteAbConfigFailed(boolean abTest, JSONObject config);

    void onEventDetail(boolean set, String eventID, String page, String loc, String eventTag, String eventKey, String property);

    void onEventTriple(String onEvent, String eventID, String page);

    void onEventWithValue(String eventID, String page);
}
