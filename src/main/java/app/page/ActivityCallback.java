/*
 * Adapts the exit dialog's listener to a slogan-reading activity. Each dialog callback becomes a
 * call on the stored activity: one reshows a guide step, and the other updates the read state.
 */
package app.page;

import app.dialog.NoviceExitDialog;
import com.meltara.speech.voicereadsdk.ui.activity.mutual.SpeechVoiceSloganReadActivity;

public class ActivityCallback implements NoviceExitDialog.ExitListener {
    public final SpeechVoiceSloganReadActivity activity;

    public ActivityCallback(SpeechVoiceSloganReadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        // Confirming "keep reading" shows the reading guide again (step 5).
        activity.tipsController.showStep(5);
    }

    @Override
    public void onViewTips() {
        activity.updateReadState(false, true);
    }
}
