/*
 * Broadcast receiver that reports screen-on and screen-off events for a voice ad page. It acts
 * only while page.status is 2 and the voice player is playing: screen-on sends a notLock request
 * and screen-off a locked request, each carrying the ad's tagId. Other actions and other states
 * are ignored.
 */
package app.ui.callback;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import app.api.AdApi;
import app.request.RequestParams;
import voicesdk.banner.VoiceSdkHelper;

import java.util.HashMap;
import java.util.Map;

public class ScreenStateReceiver extends BroadcastReceiver {

    public final VoicePlayPage page;

    public ScreenStateReceiver(VoicePlayPage page) {
        this.page = page;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (page.status != 2 || !page.voicePlayer.isPlaying()) {
            return;
        }
        if (TextUtils.equals(intent.getAction(), Intent.ACTION_SCREEN_ON)) {
            Map<String, Object> params = new HashMap<>();
            params.put("tagId", page.adDetail.getTagId());
            // The call is run through VoiceSdkHelper.execute without a callback, so its result is
            // not read here.
            VoiceSdkHelper.execute(AdApi.AdApiHolder.instance.service.notLock(RequestParams.of(params)));
        } else if (TextUtils.equals(intent.getAction(), Intent.ACTION_SCREEN_OFF)) {
            Map<String, Object> params = new HashMap<>();
            params.put("tagId", page.adDetail.getTagId());
            VoiceSdkHelper.execute(AdApi.AdApiHolder.instance.service.locked(RequestParams.of(params)));
        }
    }
}
