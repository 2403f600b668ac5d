/*
 * Per-frame callback for horizontal spring animations: it passes the layout content view's current
 * translationX to the layout's listener when one is set.
 */
package refresh.animation;

import android.animation.ValueAnimator;
import android.view.View;

import com.melvitix.tools.widget.nestedscrolling.HorizontalSpringLayout;

import kotlin.jvm.internal.Intrinsics;

public final class HorizontalSpringUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final HorizontalSpringLayout layout;

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        HorizontalSpringLayout.Listener listener = this.layout.listener;
        if (listener != null) {
            Intrinsics.checkNotNull(listener);
            View view = this.layout.contentView;
            // contentView must be set whenever a listener is; otherwise checkNotNull throws a
            // NullPointerException.
            Intrinsics.checkNotNull(view);
            listener.onScroll(view.getTranslationX());
        }
    }

    public HorizontalSpringUpdateListener(HorizontalSpringLayout horizontalSpringLayout) {
        this.layout = horizontalSpringLayout;
    }
}
