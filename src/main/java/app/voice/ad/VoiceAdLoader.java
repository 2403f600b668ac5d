/*
 * Starts the voice ad flow: a loading dialog is shown, then the ad-detail request is queued with
 * AdDetailCallback, which either dismisses the dialog or passes it on.
 */
package app.voice.ad;

import android.app.Activity;

import java.util.HashMap;

import app.api.AdApi;
import app.player.control.PlaybackController;
import app.dialog.LoadingDialog;
import app.request.RequestParams;

public class VoiceAdLoader {

    /**
     * Shared instance, created when this holder class is first used.
     */
    public static class InstanceHolder {
        public static final VoiceAdLoader instance = new VoiceAdLoader();
    }

    /**
     * 加载广告详情
     *
     * @param activity 上下文
     * @param tagId    广告标识
     * @param message  广告加载成功后的提示文字
     */
    public void loadAdDetail(Activity activity, String tagId, String message, PlaybackController playbackController) {
        LoadingDialog dialog = new LoadingDialog(activity);
        dialog.show();

        AdDetailCallback adDetailCallback =
                new AdDetailCallback(this, activity, dialog, message, playbackController);

        AdApi adApi = AdApi.AdApiHolder.instance;
        HashMap<String, Object> map = new HashMap<>();
        map.put("tagId", tagId);
        // The tag id is the only entry in the request parameters.
        adApi.service.loadAdDetail(RequestParams.of(map)).enqueue(adDetailCallback);
    }

}
