package com.meltara.speech.voicereadsdk.ui.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A text that counts seconds down (disabled meanwhile), then shows its own text again.
 */
public class CountDownView extends TextView {

    /**
     * Hears the end of a countdown.
     */
    public interface OnCountDownListener {
        void onFinish();
    }

    public OnCountDownListener listener;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public CharSequence finishText;
    public int secondsLeft;
    public final Runnable tick = () -> {
        if (--secondsLeft <= 0) {
            finishCountDown();
        } else {
            showSeconds();
        }
    };

    public CountDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnCountDownListener(OnCountDownListener listener) {
        this.listener = listener;
    }

    public void startCountDown(int seconds) {
        handler.removeCallbacks(tick);
        if (finishText == null) {
            finishText = getText();
        }
        secondsLeft = seconds;
        setEnabled(false);
        showSeconds();
    }

    private void showSeconds() {
        setText(secondsLeft + "s");
        handler.postDelayed(tick, 1000);
    }

    public void finishCountDown() {
        handler.removeCallbacks(tick);
        if (finishText != null) {
            setText(finishText);
            finishText = null;
        }
        setEnabled(true);
        if (listener != null) {
            listener.onFinish();
        }
    }
}
