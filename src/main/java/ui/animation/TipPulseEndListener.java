package ui.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * The end of the tip's pulses: one of the two calls (with the audio's end) that finish the tip.
 */
public class TipPulseEndListener extends AnimatorListenerAdapter {
    public final BounceTipView tipView;

    public TipPulseEndListener(BounceTipView tipView) {
        this.tipView = tipView;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        tipView.finish();
    }
}
