package com.calsavan.comic.mvvm.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The page list of the readers: a tap goes to the {@link OnEventListener} (the readers show or hide
 * their bars), and with scaling enabled two fingers zoom the pages (1x to 3x).
 */
public class ComicReadRecyclerView extends RecyclerView {

    /** Gets the taps on the pages. */
    public interface OnEventListener {
        void onClick();
    }

    private OnEventListener eventListener;
    private boolean enableScale;
    private final GestureDetector tapDetector;
    private final ScaleGestureDetector scaleDetector;

    public ComicReadRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        tapDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (eventListener != null) {
                    eventListener.onClick();
                }
                return true;
            }
        });
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float scale = Math.max(1f, Math.min(3f, getScaleX() * detector.getScaleFactor()));
                setScaleX(scale);
                setScaleY(scale);
                return true;
            }
        });
    }

    public void setEnableScale(boolean enableScale) {
        this.enableScale = enableScale;
    }

    public void setOnEventListener(OnEventListener listener) {
        eventListener = listener;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        tapDetector.onTouchEvent(ev);
        if (enableScale) {
            scaleDetector.onTouchEvent(ev);
        }
        return super.dispatchTouchEvent(ev);
    }
}
