package ui.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * The end of the bubble's pulses: one of the two calls (with the audio's end) that hide the bubble.
 */
public class ProgressReporter extends AnimatorListenerAdapter {
    public final GuideBubbleController views;

    public ProgressReporter(GuideBubbleController views) {
        this.views = views;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        views.hideBubble();
    }
}
