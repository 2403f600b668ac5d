/*
 * Receives the SDK's result for a single voice ad load started by AdDetailCallback. Both outcomes
 * first dismiss the loading dialog handed in by that callback. On success it shows the given text
 * as a long toast, closes the activity, detaches the playback controller and asks the manager to
 * show the ad. On error it either closes the whole activity stack or only shows the SDK message.
 */
package app.voice.ad;

import android.app.Activity;
import android.view.Gravity;
import android.widget.Toast;

import com.meltara.speech.voicereadsdk.R;
import com.meltara.speech.voicereadsdk.entrance.SpeechVoiceManager;
import com.meltara.speech.voicereadsdk.entrance.VoiceAdPluginLoadListener;

import voicesdk.util.VoiceUtils;
import app.player.control.PlaybackController;
import app.dialog.LoadingDialog;
import app.download.install.ActivityStackManager;

public class AdLoadListener2 implements VoiceAdPluginLoadListener {

    private final LoadingDialog dialog;
    private final Activity activity;
    private final String message;
    private final PlaybackController callback;
    private final SpeechVoiceManager voiceManager;

    public AdLoadListener2(LoadingDialog dialog,
                           Activity activity,
                           String message,
                           PlaybackController callback,
                           SpeechVoiceManager voiceManager) {
        this.dialog = dialog;
        this.activity = activity;
        this.message = message;
        this.callback = callback;
        this.voiceManager = voiceManager;
    }

    @Override
    public void onAdLoadSuccess(float width, float height, float clickAdDetailRatio,
                                int showNative, int clickExitAd) {
        dialog.dismiss();

        Toast toast = Toast.makeText(activity, message, Toast.LENGTH_LONG);
        // Placed at the bottom, raised by the pixel offset of the dimension resource.
        toast.setGravity(Gravity.BOTTOM, 0, activity.getResources().getDimensionPixelOffset(R.dimen.xlx_voice_dp_20));
        toast.show();

        activity.finish();
        if (callback != null) {
            callback.detach(activity);
        }
        voiceManager.showVoiceAd(activity, null);
    }

    @Override
    public void onAdLoadError(int code, String msg) {
        dialog.dismiss();
        // Codes 8007 and 8008 detach the controller and finish every activity in the stack; any
        // other code leaves the screens open and only shows msg.
        if (code == 8007 || code == 8008) {
            if (callback != null) {
                callback.detach(activity);
            }
            ActivityStackManager.InstanceHolder.INSTANCE.finishAll();
        } else {
            VoiceUtils.showToastIfEnabled(msg);
        }
    }
}
