/*
 * Routes debounced clicks on the full-screen activity's download control into
 * VoiceUtils.handleDownloadClick, passing the activity's download handler, loaded result page and
 * ad detail with the fixed event name broadcast_download_click.
 */
package app.ui.introduce;

import android.view.View;

import com.meltara.speech.voicereadsdk.ui.activity.introduce.SpeechVoiceSoundFullActivity;

import voicesdk.util.VoiceUtils;
import app.download.install.DebouncedClickListener;

public class DownloadClickListener extends DebouncedClickListener {

    public final SpeechVoiceSoundFullActivity activity;

    public DownloadClickListener(SpeechVoiceSoundFullActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSingleClick(View view) {
        VoiceUtils.handleDownloadClick(activity, activity.downloadHandler, activity.overPage,
                activity.adDetail, true, "broadcast_download_click");
    }
}
