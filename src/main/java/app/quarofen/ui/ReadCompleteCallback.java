/*
 * Runs when the slogan text animation finishes after a successful read. It shows the success tip,
 * stops the voice image animation, then moves the step chain on. With no audioUri it advances
 * after one second through DelayedRunnable; otherwise it plays audioUri and lets TipCallback
 * advance once playback reports a state change.
 */
package app.quarofen.ui;

import android.os.Handler;
import android.text.TextUtils;

import com.meltara.speech.voicereadsdk.ui.widget.XfermodeTextView;

import app.download.install.TipAnimator;
import app.player.control.PlaybackController;
import app.step.Step;

public final class ReadCompleteCallback implements XfermodeTextView.OnAnimationEndListener {
    public final VoiceAdView adView;
    public final String audioUri;
    public final Step.StepCallback stepCallback;
    public final PlaybackController player;

    public ReadCompleteCallback(VoiceAdView adView, String audioUri, Step.StepCallback stepCallback, PlaybackController player) {
        this.adView = adView;
        this.audioUri = audioUri;
        this.stepCallback = stepCallback;
        this.player = player;
    }

    @Override
    public final void onAnimationEnd() {
        VoiceAdView adView = this.adView;
        String audioUri = this.audioUri;
        Step.StepCallback stepCallback = this.stepCallback;
        PlaybackController player = this.player;
        TipAnimator.applyTip(adView.tipView, adView.adDetail, "tip_success");
        adView.customVoiceImage.stopAnimation();
        if (TextUtils.isEmpty(audioUri)) {
            // new Handler() binds to the calling thread's Looper, so this listener must fire on a
            // thread that has one, such as the UI thread.
            new Handler().postDelayed(new DelayedRunnable(adView, stepCallback), 1000L);
        } else {
            player.setCallback(new TipCallback(adView, stepCallback));
            player.playUri(audioUri);
        }
    }
}
