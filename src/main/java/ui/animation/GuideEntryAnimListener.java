/*
 * When the entry animation ends, shows the tip container 105 dp down and plays a sequence on it.
 * The sequence is a 500 ms fade-in, then a 1 s pulse from scale 1 to 1.2 and back for each child
 * in turn. The running set is stored on the tip view, and TipPulseEndListener receives its end.
 */
package ui.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import com.meltara.speech.voicereadsdk.R;

import java.util.ArrayList;

public class GuideEntryAnimListener extends AnimatorListenerAdapter {
    public final BounceTipView layout;

    public GuideEntryAnimListener(BounceTipView tipView) {
        this.layout = tipView;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        BounceTipView bounceTipView = this.layout;
        ViewGroup container = bounceTipView.container;
        container.setVisibility(View.VISIBLE);
        bounceTipView.container.setTranslationY(
                bounceTipView.activity.getResources().getDimension(R.dimen.xlx_voice_dp_105));

        AnimatorSet animSet = new AnimatorSet();
        ArrayList<Animator> anims = new ArrayList<>();

        Animator alpha = ObjectAnimator.ofFloat(bounceTipView.container, "alpha", 0f, 1f);
        alpha.setDuration(500);
        anims.add(alpha);

        int i = 0;
        while (i < bounceTipView.container.getChildCount()) {
            View view = bounceTipView.container.getChildAt(i);
            ValueAnimator bounce = ValueAnimator.ofFloat(1f, 1.2f, 1f);
            bounce.setDuration(1000);
            bounce.addUpdateListener(new ScaleUpdateListener(view));
            anims.add(bounce);
            i++;
        }

        // The animations play one after another: with three children the set lasts 500 + 3 × 1000
        // = 3500 ms, and with no children only the fade runs.
        animSet.playSequentially(anims);
        animSet.addListener(new TipPulseEndListener(bounceTipView));
        animSet.start();
        bounceTipView.animator = animSet;
    }
}
