/*
 * Runnable that clears the activity's showTipTask, makes the introduce page's tip view visible and
 * starts its translation animation against the anchor view.
 */
package app.ui.callback;

import android.view.View;

import com.meltara.speech.voicereadsdk.ui.activity.SpeechVoiceIntroduceWebViewActivity;
import voice.animation.AnimationHelper;
import voice.animation.DetachListener;

public class ShowLandingViewRunnable implements Runnable{


    public final SpeechVoiceIntroduceWebViewActivity activity;

    public ShowLandingViewRunnable(SpeechVoiceIntroduceWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.showTipTask = null;
        activity.tipView.setVisibility(View.VISIBLE);
        View tipView = activity.tipView;
        View anchorView = activity.anchorView;
        float[] values = {0.0F};
        AnimationHelper.AnimationHolder handle = new AnimationHelper.AnimationHolder();
        AnimationHelper.animateTranslation(tipView, anchorView, handle, values);
        // The same animation handle goes to a DetachListener on the anchor and into
        // activity.tipAnimation, so both the anchor's detach and the activity can reach the
        // running animation.
        anchorView.addOnAttachStateChangeListener(new DetachListener(handle));
        activity.tipAnimation = handle;
    }
}
