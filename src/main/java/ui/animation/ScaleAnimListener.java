/*
 * Runs after an entry animation ends. It reveals the hint view, lowered by a dimension resource,
 * and then plays one AnimatorSet: the hint fades in over 500 ms, then the first, second and, if
 * present, third views each pulse their scale from 1.0 to 1.2 and back over 1000 ms, one after
 * another. All views come from the shared GuideBubbleController, and BubblePulseEndListener
 * receives the end of the set.
 */
package ui.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

import com.meltara.speech.voicereadsdk.R;

public class ScaleAnimListener extends AnimatorListenerAdapter {
    public final GuideBubbleController views;

    public ScaleAnimListener(GuideBubbleController views) {
        this.views = views;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        GuideBubbleController vars = views;
        vars.hintView.setVisibility(View.VISIBLE);
        vars.hintView.setTranslationY(vars.activity.getResources().getDimension(R.dimen.xlx_voice_dp_105));

        ObjectAnimator scaleX1 = ObjectAnimator.ofFloat(vars.firstView, "scaleX", 1.0f, 1.2f, 1.0f);
        scaleX1.setDuration(1000L);
        ObjectAnimator scaleY1 = ObjectAnimator.ofFloat(vars.firstView, "scaleY", 1.0f, 1.2f, 1.0f);
        scaleY1.setDuration(1000L);

        ObjectAnimator scaleX2 = ObjectAnimator.ofFloat(vars.secondView, "scaleX", 1.0f, 1.2f, 1.0f);
        scaleX2.setDuration(1000L);
        ObjectAnimator scaleY2 = ObjectAnimator.ofFloat(vars.secondView, "scaleY", 1.0f, 1.2f, 1.0f);
        scaleY2.setDuration(1000L);

        // The third view may be null; both of its animators then stay null and are left out of the
        // set.
        ObjectAnimator scaleX3 = null;
        if (vars.thirdView != null) {
            scaleX3 = ObjectAnimator.ofFloat(vars.thirdView, "scaleX", 1.0f, 1.2f, 1.0f);
            scaleX3.setDuration(1000L);
        }
        ObjectAnimator scaleY3 = null;
        if (vars.thirdView != null) {
            scaleY3 = ObjectAnimator.ofFloat(vars.thirdView, "scaleY", 1.0f, 1.2f, 1.0f);
            scaleY3.setDuration(1000L);
        }

        ObjectAnimator alphaAnim = ObjectAnimator.ofFloat(vars.hintView, "alpha", 0.0f, 1.0f);
        alphaAnim.setDuration(500L);

        AnimatorSet set = new AnimatorSet();
        set.play(alphaAnim);
        // Timing: alpha runs 0–500 ms, the first pulse 500–1500 ms, the second 1500–2500 ms and
        // the third, when present, 2500–3500 ms; each view's X and Y scale play together.
        set.play(scaleX1).with(scaleY1).after(alphaAnim);
        set.play(scaleX2).with(scaleY2).after(scaleX1);
        if (scaleX3 != null && scaleY3 != null) {
            set.play(scaleX3).with(scaleY3).after(scaleX2);
        }
        set.addListener(new BubblePulseEndListener(vars));
        set.start();
    }
}
