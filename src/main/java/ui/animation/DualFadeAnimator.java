/*
 * Animation step that fades two views from alpha 0 to 1 together over 500 ms and makes them
 * visible when the animation starts. prepare does nothing and the end, cancel and repeat callbacks
 * are empty, so createAnimator only builds the set and leaves starting it to the caller.
 */
package ui.animation;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

import app.step.AnimStep;

/**
 * 两个视图同时淡入的动画
 */
public class DualFadeAnimator extends AnimStep {

    public View viewA;
    public View viewB;

    public DualFadeAnimator(View viewA, View viewB) {
        this.viewA = viewA;
        this.viewB = viewB;
    }

    @Override
    public void prepare() {
    }

    @Override
    public Animator createAnimator() {
        ObjectAnimator btnAlpha = ObjectAnimator.ofFloat(viewA, "alpha", 0, 1);
        btnAlpha.setDuration(500);

        ObjectAnimator dialogAlpha = ObjectAnimator.ofFloat(viewB, "alpha", 0, 1);
        dialogAlpha.setDuration(500);

        AnimatorSet animatorSet = new AnimatorSet();
        // with() starts both fades at the same moment, so with equal 500 ms durations they finish
        // together.
        animatorSet.play(btnAlpha).with(dialogAlpha);
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                // Visibility is switched at start, when the explicit start values have set alpha
                // to 0, so the views appear transparent and then fade in.
                viewA.setVisibility(View.VISIBLE);
                if (viewB != null) {
                    viewB.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        return animatorSet;
    }
}
