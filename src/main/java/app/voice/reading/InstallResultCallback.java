/*
 * Handles the result of a retry-install request for the mall page. When the result names a
 * package, it shows the retry-install tip on that page at its installTipTarget.
 */
package app.voice.reading;

import android.text.TextUtils;

import com.meltara.speech.voicereadsdk.bean.resp.RetryInstallResult;
import com.meltara.speech.voicereadsdk.ui.activity.SpeechVoiceMallActivity;

import app.net.ResultCallback;
import voicesdk.util.VoiceUtils;

public class InstallResultCallback extends ResultCallback {

    public final MallActivity page;

    public InstallResultCallback(MallActivity page) {
        this.page = page;
    }

    @Override
    public void onSuccess(Object obj) {
        // The result must be a RetryInstallResult and the page a SpeechVoiceMallActivity; any
        // other type fails the casts.
        RetryInstallResult retryInstallResult = (RetryInstallResult) obj;
        if (!TextUtils.isEmpty(retryInstallResult.getPackageName())) {
            VoiceUtils.showRetryInstallTip(
                    (SpeechVoiceMallActivity) page, retryInstallResult, ((SpeechVoiceMallActivity) page).installTipTarget);
        }
    }
}
