/*
 * Shows a tip view, plays a voice clip and drops the tip by 60 dp with a bouncing animation, then
 * hands control back to the step chain. start wires the playback callback, a 20000 ms delayed task
 * and the animator listener. finish is the shared exit: it removes the delayed task and calls
 * proceed on the chain. start must run first, because it creates the handler and stores the chain
 * callback that pause, resume and finish use.
 */
package ui.animation;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.os.Build;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.BounceInterpolator;

import java.util.concurrent.atomic.AtomicBoolean;

import app.player.control.PlaybackCallback;
import app.player.control.PlaybackController;
import app.step.Step;
import app.step.StepChain;
import voicesdk.util.VoiceUtils;

public class BounceTipView implements Step {

    public View tipView;
    public Activity activity;
    public ViewGroup container;
    public AtomicBoolean animating = new AtomicBoolean(false);

    public PlaybackController audioPlayer;
    public String audioUrl;

    public StepCallback playCallback;
    public Handler handler;
    public Runnable hideTask;
    public Animator animator;


    public BounceTipView(Activity activity, View tipView, ViewGroup container, PlaybackController audioPlayer, String audioUrl) {
        this.activity = activity;
        this.tipView = tipView;
        this.audioPlayer = audioPlayer;
        this.audioUrl = audioUrl;
        this.container = container;
    }

    @Override
    public void start(StepCallback callback) {
        tipView.setVisibility(View.VISIBLE);
        tipView.setAlpha(1f);
        // The 1.2 scale is applied only on API 25 and above; older devices keep the view's current
        // scale.
        if (Build.VERSION.SDK_INT > 24) {
            tipView.setScaleX(1.2f);
            tipView.setScaleY(1.2f);
        }

        handler = new Handler();
        playCallback = callback;

        // Any playback state change, such as the clip ending, counts as one call to finish;
        // onPlaying is ignored.
        audioPlayer.setCallback(new PlaybackCallback() {
            @Override
            public void onStateChanged(int state) {
                finish();
            }
            @Override
            public void onPlaying() {}
        });
        // The delayed task is posted only when none is pending, so a repeated start does not stack
        // a second timer.
        if (hideTask == null) {
            hideTask = new FlagRunnable(this);
            handler.postDelayed(hideTask, 20000);
        }
        audioPlayer.playUri(audioUrl);

        float initY = tipView.getTranslationY();
        float targetY = initY + VoiceUtils.dpToPxSdk(60f);
        animator = ObjectAnimator.ofFloat(tipView, "translationY", initY, targetY);
        animator.setDuration(500L);
        animator.setInterpolator(new BounceInterpolator());
        animator.addListener(new GuideEntryAnimListener(this));
        animator.start();
    }

    // Proceeds only on a call made after the flag was already set by an earlier one
    public final void finish() {
        if (animating.getAndSet(true)) {
            handler.removeCallbacks(hideTask);
            // The callback given to start must be a StepChain, or this cast throws
            // ClassCastException.
            StepChain chain = (StepChain) playCallback;
            chain.proceed();
            // Clearing the flag resets the pairing, so a later run again needs two finish calls
            // before it proceeds.
            animating.set(false);
        }
    }

    @Override
    public void cancel() {
        // The callback is detached before stop, so any state change that stop reports no longer
        // reaches finish.
        audioPlayer.setCallback(null);
        audioPlayer.stop();
    }

    @Override
    public void pause() {
        audioPlayer.pause();
        if (animator != null) {
            animator.pause();
        }
        // Arms a 20000 ms FlagRunnable only when none is pending; resume removes it again.
        if(hideTask == null) {
            hideTask = new FlagRunnable(this);
            handler.postDelayed(hideTask, 20000);
        }
    }

    @Override
    public void resume() {
        audioPlayer.resume();
        if (animator != null) {
            animator.resume();
        }
        // Removing the task and nulling it lets the next pause post a fresh one; this also removes
        // the timer posted by start.
        if (hideTask != null) {
            handler.removeCallbacks(hideTask);
            hideTask = null;
        }
    }

}
