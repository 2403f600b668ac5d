/*
 * On a debounced click, reports the experience_quit_click event and then asks the multiple-reward
 * landing activity to quit the experience. The report is sent before quitExperience runs.
 */
package app.ui.callback;

import android.view.View;

import app.api.ReportApi;
import app.download.install.DebouncedClickListener;
import com.meltara.speech.voicereadsdk.ui.activity.SpeechVoiceMultipleRewardLandingActivity;

public class ExperienceQuitClickListener extends DebouncedClickListener {


    public final SpeechVoiceMultipleRewardLandingActivity activity;

    public ExperienceQuitClickListener(SpeechVoiceMultipleRewardLandingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSingleClick(View v) {
        ReportApi.reportEvent("experience_quit_click");
        activity.quitExperience();
    }
}
