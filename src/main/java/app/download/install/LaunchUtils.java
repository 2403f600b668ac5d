package app.download.install;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;
import android.content.SharedPreferences;

import com.meltara.speech.voicereadsdk.entrance.SpeechVoiceSdk;
import com.meltara.speech.voicereadsdk.entrance.VoiceAdListener;

import java.util.List;
import java.util.UUID;

/**
 * Launch-side helpers of the voice SDK: the install id of this device and the reading reward.
 */
public class LaunchUtils {

    /**
     * A random id made on first use and kept in preferences.
     */
    public static String getMinorUuid(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("voice_read_sdk", Context.MODE_PRIVATE);
        String uuid = prefs.getString("speech_uuid", null);
        if (uuid == null) {
            uuid = UUID.randomUUID().toString();
            prefs.edit().putString("speech_uuid", uuid).apply();
        }
        return uuid;
    }

    /**
     * Hands the host the reward of a read slogan (step 1).
     */
    public static void grantReadingReward(String logId, float icpm) {
        VoiceAdListener listener = SpeechVoiceSdk.getAdManger().getVoiceAdListener();
        if (listener != null) {
            listener.onRewardVerify(logId, icpm, 1);
        }
    }

    /**
     * Opens the goods' buy link; with no app here to open it, shows unInstallTips instead.
     */
    public static void launchShopping(Activity activity, String logId, int buyUrlType, String buyUrl,
                                      List<String> packageNames, String unInstallTips) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(buyUrl)));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, unInstallTips, Toast.LENGTH_SHORT).show();
        }
    }
}
