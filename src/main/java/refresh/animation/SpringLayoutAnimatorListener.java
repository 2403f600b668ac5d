/*
 * Runs when a SpringLayout animation ends and picks what follows: a positive direction always
 * snaps back; otherwise the layout is reset when resetEnabled is set and snapped back when it is
 * not.
 */
package refresh.animation;

import android.animation.Animator;

import com.melvitix.tools.widget.nestedscrolling.SpringLayout;

import kotlin.jvm.internal.Intrinsics;

public final class SpringLayoutAnimatorListener implements Animator.AnimatorListener {
    public final int direction;
    public final SpringLayout layout;

    @Override
    public void onAnimationCancel(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animation");
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animation");
    }

    @Override
    public void onAnimationStart(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animation");
    }

    public SpringLayoutAnimatorListener(SpringLayout springLayout, int i) {
        this.layout = springLayout;
        this.direction = i;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animation");
        // direction is fixed when the listener is built, so each animation needs a listener with
        // its own direction.
        if (this.direction > 0) {
            SpringLayout.snapBack(this.layout);
        } else if (this.layout.resetEnabled) {
            this.layout.reset();
        } else {
            SpringLayout.snapBack(this.layout);
        }
    }
}
