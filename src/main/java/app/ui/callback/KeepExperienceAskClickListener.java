/*
 * On a debounced click, reports keepexperience_ask_page_click and then calls the mission-continue
 * activity's static continueExperience with the owning activity. The report call comes first.
 */
package app.ui.callback;

import android.view.View;

import app.api.ReportApi;
import app.download.install.DebouncedClickListener;

import com.meltara.speech.voicereadsdk.ui.activity.SpeechVoiceMultipleRewardMissionContinueActivity;

public class KeepExperienceAskClickListener extends DebouncedClickListener {


    public final SpeechVoiceMultipleRewardMissionContinueActivity activity;


    public KeepExperienceAskClickListener(SpeechVoiceMultipleRewardMissionContinueActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSingleClick(View v) {
        ReportApi.reportEvent("keepexperience_ask_page_click");
        SpeechVoiceMultipleRewardMissionContinueActivity.continueExperience(activity);
    }
}
