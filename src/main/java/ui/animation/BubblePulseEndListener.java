package ui.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * The end of the bubble's pulses: one of the two calls (with the audio's end) that hide the bubble.
 */
public class BubblePulseEndListener extends AnimatorListenerAdapter {
    public final GuideBubbleController views;

    public BubblePulseEndListener(GuideBubbleController views) {
        this.views = views;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        views.hideBubble();
    }
}
