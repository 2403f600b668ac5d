package com.meltara.speech.voicereadsdk.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * The slogan text, lit up character by character (eachTextTime ms each); the listener hears
 * when the last one is lit.
 */
public class XfermodeTextView extends TextView {

    public interface OnAnimationEndListener {
        void onAnimationEnd();
    }

    private int eachTextTime = 100;

    public XfermodeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setEachTextTime(int eachTextTime) {
        this.eachTextTime = eachTextTime;
    }

    public void startAnimation(OnAnimationEndListener listener) {
        postDelayed(listener::onAnimationEnd, (long) eachTextTime * length());
    }
}
