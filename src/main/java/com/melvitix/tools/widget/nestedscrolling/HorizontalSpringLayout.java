package com.melvitix.tools.widget.nestedscrolling;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import refresh.animation.HorizontalSpringBackListener;
import refresh.animation.HorizontalSpringUpdateListener;

/**
 * Sideways counterpart of {@link SpringLayout}: its content (first child) moves aside and springs
 * back; {@link #listener} gets the content's offset while it moves.
 */
public class HorizontalSpringLayout extends FrameLayout {

    /** Gets the content's offset whenever it moves. */
    public interface Listener {
        void onScroll(float offset);
    }

    public View contentView;
    public Listener listener;
    public final ValueAnimator.AnimatorUpdateListener updateListener = new HorizontalSpringUpdateListener(this);

    public HorizontalSpringLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        contentView = getChildAt(0);
    }

    /** Moves the content by offset pixels, then springs it back. */
    public void bounce(float offset) {
        contentView.animate().setUpdateListener(updateListener).translationX(offset).setDuration(150)
                .setListener(new HorizontalSpringBackListener(this, contentView)).start();
    }
}
