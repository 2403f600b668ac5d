/*
 * Handles a remote A/B config when it arrives and settles two settings: the VIP page location and
 * a keep-alive flag. The location is read from local preferences unless none is stored or abTest
 * is true. In that case it comes from the remote config and is saved back when non-empty. Either
 * way it ends up in AppState.lastRewardOrderId. The keep-alive flag is written to preferences as
 * true only when the remote value is "exist". The failure and event callbacks do nothing.
 */
package app.ads;

import android.content.Context;
import android.content.SharedPreferences;

import app.abtest.AbConfigListener;
import app.abtest.EventTracker;
import app.state.AppState;

import com.calsavan.comic.app.App;

import org.json.JSONObject;

public final class RemoteAbConfigListener implements AbConfigListener {

    @Override
    public void onRemoteAbConfigFailed(boolean abTest, JSONObject config) {}

    @Override
    public void onRemoteAbConfigGet(boolean abTest, JSONObject config) {
        StringBuilder builder = new StringBuilder("====");
        builder.append("onRemoteAbConfigGet onRemoteAbConfigGet=====");
        builder.append(abTest);
        builder.append("  ");
        builder.append(config);
        builder.append("  ");
        builder.append(EventTracker.sessionId());
        // The abTest flag is copied into AppState.isFirstLaunch on every call, before the location
        // logic runs.
        AppState.isFirstLaunch = abTest;
        Context context = App.getContextGlobal();
        String stringConvenient = context.getSharedPreferences("abTestVip", 0).getString("abTestVip", "");
        // A stored value wins unless it is null or empty or abTest is true. For example, a saved
        // "top" with abTest false skips the remote read.
        if (stringConvenient == null || stringConvenient.length() == 0 || abTest) {
            stringConvenient = EventTracker.remoteConfig.getString("vipPageLocation", "");
            if (stringConvenient == null || stringConvenient.length() == 0) {
                VipTabConfig.tabName = "vipDefaultTab";
                // An empty remote value falls back to "bottom" with the default tab name. It is
                // not saved, so the next call reads the remote config again.
                stringConvenient = "bottom";
            } else {
                // Only a non-empty remote value is saved under abTestVip, so later calls with
                // abTest false reuse it.
                VipTabConfig.tabName = stringConvenient;
                Context context1 = App.getContextGlobal();
                SharedPreferences.Editor editor = context1.getSharedPreferences("abTestVip", 0).edit();
                editor.putString("abTestVip", stringConvenient);
                editor.apply();
            }
            AppState.lastRewardOrderId = stringConvenient;
            // isAgreed is set only on this remote path, not when a stored value is reused.
            AppState.isAgreed = true;
        } else {
            AppState.lastRewardOrderId = stringConvenient;
        }
        // A missing key yields null, which matches neither string and ends in the last branch.
        String string = EventTracker.remoteConfig.getString("keepLive", null);
        if ("exist".equals(string)) {
            Context context1 = App.getContextGlobal();
            SharedPreferences.Editor editor = context1.getSharedPreferences("keep_alive_abtest", 0).edit();
            editor.putBoolean("keep_alive_abtest", true);
            editor.apply();
        } else if ("noexist".equals(string)) {
            Context context1 = App.getContextGlobal();
            SharedPreferences.Editor editor = context1.getSharedPreferences("keep_alive_abtest", 0).edit();
            editor.putBoolean("keep_alive_abtest", false);
            editor.apply();
        } else {
            Context context1 = App.getContextGlobal();
            SharedPreferences.Editor editor = context1.getSharedPreferences("keep_alive_abtest", 0).edit();
            editor.putBoolean("keep_alive_abtest", false);
            editor.apply();
        }
    }

    @Override
    public void onEventDetail(boolean set, String eventID, String page, String loc, String eventTag, String eventKey, String property) {}

    @Override
    public void onEventTriple(String onEvent, String eventID, String page) {}

    @Override
    public void onEventWithValue(String eventID, String page) {}
}
