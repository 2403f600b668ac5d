/*
 * Voice ad screen controller built on AdVoicePresenter that registers itself as the presenter's
 * ReadCallback, so read events come back to its own methods. It toggles the countdown, slogan and
 * tip views and maps tip keys to tips-controller states. On read success it either plays the ad's
 * slogan audio in step with the slogan text animation, or runs the animation and lets
 * ReadCompleteCallback play the success audio. Each path ends by calling proceed on the StepChain
 * passed in.
 */
package app.quarofen.ui;

import android.app.Activity;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.meltara.speech.voicereadsdk.bean.resp.SingleAdDetailResult;
import com.meltara.speech.voicereadsdk.ui.widget.CountDownTextView;
import com.meltara.speech.voicereadsdk.ui.widget.XfermodeTextView;
import com.meltara.speech.voicereadsdk.ui.widget.XlxVoiceCustomVoiceImage;

import app.download.install.SpotVoiceTipsController;
import app.download.install.TipAnimator;
import app.player.control.PlaybackCallback;
import app.player.control.PlaybackController;
import app.step.Step;
import app.step.StepChain;
import miledex.speech.session.VoiceSession;
import voicesdk.util.VoiceUtils;

public class VoiceAdView extends AdVoicePresenter implements AdVoicePresenter.ReadCallback {

    public CountDownTextView countDownView;
    public XlxVoiceCustomVoiceImage customVoiceImage;
    public TextView tipView;
    public XfermodeTextView sloganView;
    public TextView secondTipView;
    public SpotVoiceTipsController tipsController;
    /**
     * Decides whether start plays the voice image animation; only the constructor that takes
     * playAudio sets it, to the same value as playAudio.
     */
    public boolean animateVoice;


    public VoiceAdView(Activity context,
                       VoiceSession session,
                       SingleAdDetailResult adDetail,
                       XlxVoiceCustomVoiceImage voiceImage,
                       TextView tipView,
                       SpotVoiceTipsController tipsController,
                       TextView secondTipView,
                       XfermodeTextView sloganView,
                       CountDownTextView countDownView) {
        // Leaves animateVoice false and playAudio as the superclass sets it.
        super(context, session, false, adDetail, voiceImage);
        this.tipView = tipView;
        this.tipsController = tipsController;
        this.customVoiceImage = voiceImage;
        this.secondTipView = secondTipView;
        this.sloganView = sloganView;
        this.countDownView = countDownView;
        this.callback = this;
    }

    public VoiceAdView(Activity context,
                       VoiceSession session,
                       SingleAdDetailResult adDetail,
                       XlxVoiceCustomVoiceImage voiceImage,
                       TextView tipView,
                       SpotVoiceTipsController tipsController,
                       TextView secondTipView,
                       XfermodeTextView sloganView,
                       CountDownTextView countDownView,
                       boolean playAudio) {
        super(context, session, false, adDetail, voiceImage);
        this.playAudio = playAudio;
        this.tipView = tipView;
        this.tipsController = tipsController;
        this.customVoiceImage = voiceImage;
        this.secondTipView = secondTipView;
        this.sloganView = sloganView;
        this.countDownView = countDownView;
        this.callback = this;
        this.animateVoice = playAudio;
    }

    @Override
    public void onStatusCode(int code) {
        // The code argument is ignored; every status puts the tips controller into state 4.
        tipsController.onVoiceState(4);
    }

    @Override
    public void showTip(String tipKey) {
        // tipKey must be non-null, since equals is called on it. Keys other than the two below
        // change no controller state but still set the tip text.
        if (tipKey.equals("tip_no_voice")) {
            tipsController.onVoiceState(3);
        }
        if (tipKey.equals("tip_no_short_voice")) {
            tipsController.onVoiceState(2);
        }
        TipAnimator.applyTip(tipView, adDetail, tipKey);
    }

    @Override
    public void onReadSuccess(Step.StepCallback callback, String successVoiceUri) {
        countDownView.setVisibility(View.GONE);
        sloganView.setVisibility(View.VISIBLE);
        secondTipView.setVisibility(View.INVISIBLE);

        PlaybackController player = VoiceUtils.getPlaybackController();
        if (playAudio) {
            if (TextUtils.isEmpty(adDetail.sloganAudio)) {
                // Without slogan audio the chain still advances, one second later.
                new Handler().postDelayed(new DelayedStart(this, callback), 1000);
            } else {
                player.setCallback(new PlaybackCallback() {
                    @Override
                    public void onPlaying() {
                        try {
                            TipAnimator.applyTip(tipView, adDetail, "tip_success");
                            // Spreads the audio over the slogan characters plus two: a 6000 ms
                            // clip with a 10-character adContent gives 6000 / 12 = 500 per
                            // character.
                            int absoluteDelay = (int) player.getDuration() / (adDetail.adContent.length() + 2);
                            sloganView.setEachTextTime(absoluteDelay);
                        } catch (Throwable ignore) {

                        }
                        // Any failure above, such as a missing adContent, is swallowed so that the
                        // slogan animation still starts.
                        sloganView.startAnimation(NoopCallback.instance);
                    }

                    @Override
                    public void onStateChanged(int state) {
                        ((StepChain) callback).proceed();
                    }
                });
                player.playUri(adDetail.sloganAudio);
            }
        }else {
            // successVoiceUri is played only on this branch, after the animation ends.
            sloganView.startAnimation(new ReadCompleteCallback(this, successVoiceUri, callback, player));
        }
    }

    @Override
    public void onReadStart() {
        // The countdown is hidden while the user reads and shown again in onReadEnd.
        countDownView.setVisibility(View.GONE);
        tipsController.hideGestureGuide();
    }

    @Override
    public void onReadEnd() {
        countDownView.setVisibility(View.VISIBLE);
    }

    @Override
    public void start(Step.StepCallback callback) {
        super.start(callback);
        if (animateVoice) {
            customVoiceImage.playAnimation();
        }
    }
}
