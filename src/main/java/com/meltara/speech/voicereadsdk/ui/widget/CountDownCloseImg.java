package com.meltara.speech.voicereadsdk.ui.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * The close button of a popup: counts seconds down, then shows the close mark and can be tapped.
 */
public class CountDownCloseImg extends TextView {

    public final Handler handler = new Handler(Looper.getMainLooper());
    public int secondsLeft;
    public boolean showSeconds;
    public String unit;
    public final Runnable tick = this::tick;

    public CountDownCloseImg(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * showSeconds: the seconds left are shown, followed by unit; clickable: it can be tapped
     * before the count ends.
     */
    public void startCountDown(int seconds, boolean showSeconds, boolean clickable, String unit) {
        handler.removeCallbacks(tick);
        this.secondsLeft = seconds;
        this.showSeconds = showSeconds;
        this.unit = unit;
        setEnabled(clickable);
        tick();
    }

    private void tick() {
        if (secondsLeft <= 0) {
            setText("×");
            setEnabled(true);
            return;
        }
        setText(showSeconds ? secondsLeft + unit : "");
        secondsLeft--;
        handler.postDelayed(tick, 1000);
    }
}
