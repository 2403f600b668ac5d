package com.meltara.speech.voicereadsdk.ui.widget;

import android.content.Context;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * The pressing-hand guide over the record button.
 */
public class GestureGuideView extends FrameLayout {

    /**
     * A tapping hand (presses in place) instead of a hand that slides.
     */
    public boolean clickMode;
    public final ImageView gestureImage;
    public ObjectAnimator animator;

    public GestureGuideView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gestureImage = new ImageView(context);
        addView(gestureImage, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    /**
     * Presses the hand (tap mode) or moves it down and back, over and over when repeat is set.
     */
    public void startGuide(boolean repeat) {
        stopGuide();
        animator = clickMode
                ? ObjectAnimator.ofPropertyValuesHolder(gestureImage,
                PropertyValuesHolder.ofFloat("scaleX", 1f, 0.8f, 1f), PropertyValuesHolder.ofFloat("scaleY", 1f, 0.8f, 1f))
                : ObjectAnimator.ofFloat(gestureImage, "translationY", 0f, getHeight() / 4f, 0f);
        animator.setDuration(1000);
        animator.setRepeatCount(repeat ? ValueAnimator.INFINITE : 0);
        animator.start();
    }

    public void stopGuide() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }
}
