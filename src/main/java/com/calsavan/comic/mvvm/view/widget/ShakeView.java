/*
 * A CardView that wobbles while dragging is on. Each shake() rotates to the opposite of the last
 * angle (30, then -30) over a random 200 to 999 ms, and when that finishes it shakes again if
 * still dragging; setDrag(false) cancels the running animation.
 */
package com.calsavan.comic.mvvm.view.widget;

import android.animation.Animator;
import android.content.Context;
import android.util.AttributeSet;

import androidx.cardview.widget.CardView;

public final class ShakeView extends CardView  {
    public boolean dragging;

    public int angle = 30;

    public ShakeView(Context context, AttributeSet attr) {
        super(context, attr);
        setBackgroundColor(0);
    }

    public final void setDrag(boolean drag) {
        // The flag is cleared before cancelling, so the end callback that follows does not start
        // another shake.
        dragging = drag;
        if (drag) {
            shake();
        } else {
            animate().cancel();
        }
    }

    public final void shake() {
        int duration = (int) (Math.random() * 800) + 200;
        angle = -angle;
        animate().rotation(angle).setDuration(duration).setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
            }

            @Override
            public void onAnimationEnd(Animator animator) {
        
                if (dragging) {
                    ShakeView.this.shake();
                }
            }

            @Override
            public void onAnimationCancel(Animator animator) {
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }
        });
        
    }
}
