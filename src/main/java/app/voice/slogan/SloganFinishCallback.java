/*
 * Runs as a step that opens the slogan screen through SloganLauncher with the ad detail held by
 * the enter activity, then finishes that activity so it leaves the back stack.
 */
package app.voice.slogan;

import com.meltara.speech.voicereadsdk.ui.activity.enter.SpeechVoiceEnterSloganActivity;

import app.step.Step;
import app.step.StepAdapter;
import ui.animation.SloganLauncher;

public class SloganFinishCallback extends StepAdapter {

    private final SpeechVoiceEnterSloganActivity activity;

    public SloganFinishCallback(SpeechVoiceEnterSloganActivity activity) {
        this.activity = activity;
    }

    @Override
    public void start(Step.StepCallback callback) {
        SloganLauncher.launch(activity, activity.adDetail, null, null, null, 0);
        activity.finish();
    }
}
