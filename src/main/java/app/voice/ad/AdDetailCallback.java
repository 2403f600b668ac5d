/*
 * Handles the response of the ad-detail request sent by VoiceAdLoader. An error or a false result
 * ends the flow by dismissing the loading dialog here. A true result hands the same dialog,
 * activity, toast text and controller to AdLoadListener2 while the SDK loads one ad, so that
 * listener dismisses the dialog instead.
 */
package app.voice.ad;

import android.app.Activity;

import com.meltara.speech.voicereadsdk.entrance.SpeechVoiceManager;

import voicesdk.util.VoiceUtils;
import app.player.control.PlaybackController;
import app.dialog.LoadingDialog;
import app.net.ApiError;
import app.net.ResultCallback;

public class AdDetailCallback extends ResultCallback<Boolean> {

    private final Activity activity;
    private final LoadingDialog dialog;
    private final String tag;
    private final PlaybackController playbackController;

    private final VoiceAdLoader loader;

    public AdDetailCallback(VoiceAdLoader loader, Activity activity, LoadingDialog dialog, String tag, PlaybackController playbackController) {
        this.loader = loader;
        this.activity = activity;
        this.dialog = dialog;
        this.tag = tag;
        this.playbackController = playbackController;
    }

    @Override
    public void onError(ApiError error) {
        super.onError(error);
        VoiceUtils.showToastIfEnabled(error.message);
        dialog.dismiss();
    }

    @Override
    public void onSuccess(Boolean aBoolean) {
        // Only a true result starts the SDK load for the manager's own ad slot; the dialog stays
        // up until AdLoadListener2 reports success or error.
        if (aBoolean) {
            SpeechVoiceManager voiceManager = SpeechVoiceManager.getVoiceManager();
            voiceManager.getSingleAdDetail(voiceManager.getAdSlot(), "",
                    new AdLoadListener2(dialog, activity, tag, playbackController, voiceManager));
        } else {
            dialog.dismiss();
        }
    }
}
