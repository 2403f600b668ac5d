/*
 * Runnable that hands the dialog's reward icon view and the landing activity's reward target view
 * to rewardTransition.replace, then dismisses the dialog. replace is called first, while the
 * dialog is still showing.
 */
package app.ui.callback;

import app.dialog.VoiceRewardDialog;
import com.meltara.speech.voicereadsdk.ui.activity.SpeechVoiceMultipleRewardLandingActivity;

public class ReplaceAndDismissRunnable implements Runnable{


    public final SpeechVoiceMultipleRewardLandingActivity activity;
    public final VoiceRewardDialog dialog;


    public ReplaceAndDismissRunnable(SpeechVoiceMultipleRewardLandingActivity activity, VoiceRewardDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void run() {
        activity.rewardTransition.replace(dialog.rewardIconView, activity.rewardTargetView);
        dialog.dismiss();
    }
}
