/*
 * Second stage of a horizontal spring-back: when the first animation on the view ends, the view's
 * translationX is animated back to 0 over 300 ms with deceleration, and each frame is reported
 * through the layout's update listener.
 */
package refresh.animation;

import android.animation.Animator;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.melvitix.tools.widget.nestedscrolling.HorizontalSpringLayout;

import kotlin.jvm.internal.Intrinsics;

public final class HorizontalSpringBackListener implements Animator.AnimatorListener {
    public final HorizontalSpringLayout layout;
    public final View view;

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

    public HorizontalSpringBackListener(HorizontalSpringLayout horizontalSpringLayout, View view2) {
        this.layout = horizontalSpringLayout;
        this.view = view2;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animation");
        // The update listener is set on the view's ViewPropertyAnimator so the layout sees every
        // frame of the return.
        this.view.animate().setUpdateListener(this.layout.updateListener);
        // Setting a null listener detaches this one, so the end of the return animation does not
        // start another return.
        this.view.animate().translationX(0.0f).setDuration(300).setInterpolator(new DecelerateInterpolator()).setListener((Animator.AnimatorListener) null).start();
    }
}
