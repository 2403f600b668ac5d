package com.meltara.speech.voicereadsdk.ui.widget;

import android.animation.AnimatorSet;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A toast-like text inside the page; hideRunnable shrinks it away.
 */
public class ImitateToastView extends TextView {

    public Runnable hideRunnable;
    public AnimatorSet animatorSet;

    public ImitateToastView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void cancelAnimator() {
        if (animatorSet != null) {
            animatorSet.cancel();
            animatorSet = null;
        }
    }
}
