// Stand-in for the A/B-config SDK's remote config (app.abtest): an empty config unless a test fills it.
package app.abtest;

import org.json.JSONObject;

public final class RemoteConfig {
    public final JSONObject values = new JSONObject();

    public String getString(String key, String defaultValue) {
        return values.has(key) ? values.optString(key) : defaultValue;
    }
}
