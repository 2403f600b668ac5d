/*
 * Debounced click handler for the fuzzy landing page. It passes the activity's ad detail,
 * over-page data and page config to VoiceUtils.onDownloadClick, reading the fields at click time,
 * so values assigned after construction are used.
 */
package app.ui.callback;

import android.view.View;

import app.download.install.DebouncedClickListener;
import com.meltara.speech.voicereadsdk.ui.activity.SpeechVoiceFuzzyLandingActivity;
import voicesdk.util.VoiceUtils;

public class FuzzyLandingClickListener extends DebouncedClickListener {


    public final SpeechVoiceFuzzyLandingActivity activity;


    public FuzzyLandingClickListener(SpeechVoiceFuzzyLandingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSingleClick(View view) {
        VoiceUtils.onDownloadClick(activity,
                activity.adDetail, activity.overPage,
                activity.pageConfig);
    }
}
