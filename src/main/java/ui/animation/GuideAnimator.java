/*
 * Reveals a guide tip. prepare makes the icons and the main view visible. createAnimator builds
 * one set that scales the main view back to full size, slides it to its resting position, and then
 * shows and fades in the text view.
 */
package ui.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

import app.step.AnimStep;

/**
 * 引导TIP动画
 */
public class GuideAnimator extends AnimStep {

    public final View mainView;
    public final View textView;

    public View iconView;
    public View extraIconView;

    public GuideAnimator(View mainView, View textView, View iconView) {
        this.mainView = mainView;
        this.textView = textView;
        this.iconView = iconView;
    }

    public GuideAnimator(View mainView, View textView, View iconView, View extraIconView) {
        this.mainView = mainView;
        this.textView = textView;
        this.iconView = iconView;
        this.extraIconView = extraIconView;
    }

    @Override
    public void prepare() {
        if (extraIconView != null) {
            extraIconView.setVisibility(View.VISIBLE);
        }
        if (iconView != null) {
            iconView.setVisibility(View.VISIBLE);
        }
        mainView.setVisibility(View.VISIBLE);
    }

    @Override
    public Animator createAnimator() {
        View view = mainView;
        // Both scale animations start from the view's current scale, so a view left at 0.5 grows
        // to 1 in 300 ms; a view already at 1 shows no change.
        Animator inflateAnim = ObjectAnimator.ofFloat(view, "scaleX", view.getScaleX(), 1f).setDuration(300);
        Animator inflateAnimY = ObjectAnimator.ofFloat(view, "scaleY", view.getScaleY(), 1f).setDuration(300);
        Animator topAnim = ObjectAnimator.ofFloat(view, "translationY", view.getTranslationY(), 0f).setDuration(800);
        // The slide starts 200 ms into the set and ends at 1000 ms, when the text view is made
        // visible.
        topAnim.setStartDelay(200);
        topAnim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                textView.setVisibility(View.VISIBLE);
            }
        });
        Animator alphaAnim = ObjectAnimator.ofFloat(textView, "alpha", 0f, 1f).setDuration(500);

        AnimatorSet set = new AnimatorSet();
        set.play(inflateAnim).with(inflateAnimY);
        set.play(topAnim);
        // The fade follows the slide and runs from 1000 to 1500 ms, while the scale pair runs in
        // the first 300 ms.
        set.play(alphaAnim).after(topAnim);

        return set;
    }
}
