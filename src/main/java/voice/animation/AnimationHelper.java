/*
 * Drives repeating view animations on the main thread: a rotation shake, a translate-then-rotate
 * wiggle and an endless spin. Each looping animation records in a shared AnimationHolder either
 * its running animator or the delayed runnable that restarts it, swapping one for the other each
 * cycle, so reset, pause and resume act on whichever step is current. A DetachListener added to
 * the view calls reset once the view leaves its window.
 */
package voice.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.meltara.speech.voicereadsdk.R;

/**
 *  跟动画相关的工具类。
 */
public class AnimationHelper {

    /**
     * Bound to the main looper, so delayed restarts run on the UI thread and removeCallbacks here
     * cancels them.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Starts an endlessly repeating shake and returns its holder for pausing or stopping it.
     */
    public static AnimationHolder shake(View view) {
        AnimationHolder holder = new AnimationHolder();
        rotateShake(view, holder);
        view.addOnAttachStateChangeListener(new DetachListener(holder));
        return holder;

    }

    /**
     * Runs one 700 ms shake and, when it ends, schedules the next one 100 ms later, so each full
     * cycle spans 800 ms.
     */
    public static void rotateShake(final View view, final AnimationHolder holder) {
        // Swings 6 degrees each way, then 3, passing through 0 between swings so every cycle ends
        // upright.
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "rotation", 0, 6, 0, -6, 0, 3, 0, -3, 0);
        animator.setDuration(700);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // 停顿 100ms 后再次摇动
                Runnable pendingRunnable = new Runnable() {
                    @Override
                    public void run() {
                        rotateShake(view, holder);
                    }
                };
                // During the pause only the runnable is live, so the finished animator is dropped
                // and reset removes the runnable instead.
                holder.animator = null;
                holder.pendingRunnable = pendingRunnable;
                mainHandler.postDelayed(pendingRunnable, 100);
            }
        });
        animator.start();
        // The runnable that launched this cycle has already run, so the new animator becomes the
        // thing to stop.
        holder.pendingRunnable = null;
        holder.animator = animator;
    }

    /**
     *  循环播放平移加旋转的动画，视图脱离窗口时自动停止。
     */
    public static AnimationHolder startWiggle(View target) {
        // Offsets come from dimension resources, so the distance scales with screen density.
        Resources resources = target.getContext().getResources();
        float xTranslation = resources.getDimensionPixelOffset(R.dimen.xlx_voice_dp_7);
        float yTranslation = -resources.getDimensionPixelOffset(R.dimen.xlx_voice_dp_30);
        AnimationHolder holder = new AnimationHolder();
        // The same view is both moved and rotated.
        animateTranslation(target, target, holder, xTranslation, yTranslation);
        target.addOnAttachStateChangeListener(new DetachListener(holder));
        return holder;
    }

    // x、y 平移同时进行，随后旋转，结束 500ms 后循环。
    public static void animateTranslation(final View view, final View rotateTarget, final AnimationHolder holder, final float... xTranslation) {
        // Clears the offset left at the end of the previous cycle before the new animators take
        // over.
        view.setTranslationY(0);
        view.setTranslationX(0);
        Resources resources = view.getContext().getResources();
        ObjectAnimator xTransAnimator = ObjectAnimator.ofFloat(view, "translationX", xTranslation);
        xTransAnimator.setDuration(300);
        ObjectAnimator yTransAnimator = ObjectAnimator.ofFloat(view, "translationY", resources.getDimensionPixelOffset(R.dimen.xlx_voice_dp_15), -resources.getDimensionPixelOffset(R.dimen.xlx_voice_dp_7));
        yTransAnimator.setDuration(300);
        // No duration is set, so the animator default applies; it rocks to 15 degrees twice and
        // stops tilted at 15.
        ObjectAnimator rotateAnimator = ObjectAnimator.ofFloat(rotateTarget, "rotation", 0, 15, 0, 15);
        AnimatorSet set = new AnimatorSet();
        // Both translations run together for 300 ms, then the rotation plays after them.
        set.play(xTransAnimator).with(yTransAnimator).before(rotateAnimator);
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                Runnable pendingRunnable = new Runnable() {
                    @Override
                    public void run() {
                        animateTranslation(view, rotateTarget, holder, xTranslation);
                    }
                };
                // The next cycle starts 500 ms after the whole set ends.
                mainHandler.postDelayed(pendingRunnable, 500);
                holder.animator = null;
                holder.pendingRunnable = pendingRunnable;
            }
        });
        set.start();
        holder.pendingRunnable = null;
        holder.animator = set;
    }

    /**
     * Spins one full turn per duration at constant speed without end; the holder is kept only by
     * the detach listener, which ends the spin on detach.
     */
    public static void spin(View target, long duration) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(target, "rotation", 0, 360).setDuration(duration);
        animator.setRepeatCount(ObjectAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.start();
        AnimationHolder holder = new AnimationHolder(animator);
        target.addOnAttachStateChangeListener(new DetachListener(holder));
    }

    /**
     * Tracks the live step of a looping animation; the loop methods set one field and clear the
     * other at each step.
     */
    public static class AnimationHolder {
        public Runnable pendingRunnable;
        public Animator animator;

        public AnimationHolder() {

        }

        public AnimationHolder(Animator animator) {
            this.animator = animator;
        }

        /**
         * Listeners are removed before end() because end() fires onAnimationEnd, which would
         * otherwise schedule another cycle.
         */
        public void reset() {
            if (animator != null) {
                animator.removeAllListeners();
                animator.end();
                animator = null;
            }
            if (pendingRunnable != null) {
                mainHandler.removeCallbacks(pendingRunnable);
                pendingRunnable = null;
            }
        }

        /**
         * A paused animator continues where it stopped; if paused during the delay, the runnable
         * is posted at once, cutting the pause short.
         */
        public void resume() {
            if (animator != null) {
                animator.resume();
            } else if (pendingRunnable != null) {
                mainHandler.post(pendingRunnable);
            }
        }

        /**
         * The runnable stays in its field after removal so resume can post it again.
         */
        public void pause() {
            if (animator != null) {
                animator.pause();
            }
            if (pendingRunnable != null) {
                mainHandler.removeCallbacks(pendingRunnable);
            }
        }
    }

    /**
     * Attach is a no-op, so subclasses implement only detach.
     */
    public abstract static class AttachStateAdapter implements View.OnAttachStateChangeListener {

        @Override
        public void onViewAttachedToWindow(View v) {

        }
    }
}
