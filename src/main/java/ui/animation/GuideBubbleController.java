/*
 * Shows a guide bubble, plays a guide clip and bounces the bubble down, then waits for two signals
 * before it proceeds along the step chain. Each playback state change calls hideBubble, and a hide
 * task is also posted 20 seconds after start. hideBubble proceeds only on its second call. cancel
 * detaches the playback callback, stops the clip and drops the pending task.
 */
package ui.animation;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.os.Build;
import android.os.Handler;
import android.view.View;
import android.view.animation.BounceInterpolator;

import com.meltara.speech.voicereadsdk.R;

import app.player.control.PlaybackCallback;
import app.player.control.PlaybackController;
import app.step.Step;
import app.step.StepChain;
import voicesdk.util.VoiceUtils;

public class GuideBubbleController implements Step {

    public Activity activity;
    public View bubbleView;
    public View hintView;

    public View firstView;
    public View secondView;
    public View thirdView;

    public PlaybackController audioController;
    public String audioUrl;

    public boolean shown = false;
    public Handler handler;
    public Runnable hideRunnable;
    public Step.StepCallback pageState;

    public GuideBubbleController(Activity activity,
                                 View bubbleView,
                                 View hintView,
                                 View firstView,
                                 View secondView,
                                 View thirdView,
                                 PlaybackController audioController,
                                 String audioUrl) {
        this.activity = activity;
        this.bubbleView = bubbleView;
        this.audioController = audioController;
        this.audioUrl = audioUrl;
        this.hintView = hintView;
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
    }

    @Override
    public void start(Step.StepCallback pageHolder) {
        bubbleView.setVisibility(View.VISIBLE);
        bubbleView.setAlpha(1f);
        // The 1.2 scale is applied only above API level N, so on N and older the bubble keeps its
        // current scale.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N) {
            bubbleView.setScaleX(1.2f);
            bubbleView.setScaleY(1.2f);
        }

        // Sets the starting offset; the bounce below moves the bubble a further 60 dp down from
        // here.
        bubbleView.setTranslationY(activity.getResources().getDimension(R.dimen.xlx_voice_dp_30));

        // The handler is created here, so the 20-second task runs on the looper of the thread that
        // calls start.
        handler = new Handler();
        pageState = pageHolder;
        audioController.setCallback(new PlaybackCallback() {
            @Override
            public void onStateChanged(int state) {
                // The state value is not checked: any change counts as one of the two calls
                // hideBubble needs.
                hideBubble();
            }

            @Override
            public void onPlaying() {

            }
        });

        hideRunnable = new DelayedHideTask(GuideBubbleController.this);
        handler.postDelayed(hideRunnable, 20000);
        audioController.playUri(audioUrl);
        float y = bubbleView.getTranslationY();
        ObjectAnimator bounceAnim = ObjectAnimator.ofFloat(bubbleView, "translationY",
                y, y + VoiceUtils.dpToPxSdk(60))
                .setDuration(500);
        bounceAnim.setInterpolator(new BounceInterpolator());
        bounceAnim.addListener(new ScaleAnimListener(this));
        bounceAnim.start();
    }

    @Override
    public void pause() {
        audioController.pause();
    }

    @Override
    public void resume() {
        audioController.resume();
    }

    @Override
    public void cancel() {
        audioController.setCallback(null);
        audioController.stop();
        // handler is set only in start, so cancelling before start skips the removal.
        if (handler != null) {
            handler.removeCallbacks(hideRunnable);
        }
    }

    // 第二次调用时才隐藏提示并进入下一步
    public final void hideBubble() {
        // The first call only sets shown. After proceeding, the callback is detached
        // so later calls do not proceed again.
        if (shown) {
            // Expects start to have run, because handler and pageState are set there; pageState
            // must also be a StepChain for the cast below.
            handler.removeCallbacks(hideRunnable);
            shown = false;
            audioController.setCallback(null);
            hintView.setVisibility(View.INVISIBLE);
            ((StepChain) pageState).proceed();
            return;
        }
        shown = true;
    }
}
