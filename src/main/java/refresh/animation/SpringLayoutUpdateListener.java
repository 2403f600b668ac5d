/*
 * Per-frame callback for vertical spring animations: it copies the content view's translationY
 * onto the refresh header view, reports it to the layout's listener, and passes values of zero or
 * more to the header's onPull.
 */
package refresh.animation;

import android.animation.ValueAnimator;
import android.view.View;

import com.melvitix.tools.widget.nestedscrolling.SpringLayout;

public final class SpringLayoutUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final SpringLayout layout;

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        View view = this.layout.contentView;
        // With no content view, nothing is moved or reported.
        if (view != null) {
            RefreshView refreshView = this.layout.getRefreshView();
            if (refreshView != null) {
                View refreshContent = refreshView.view;
                if (refreshContent != null) {
                    refreshContent.setTranslationY(view.getTranslationY());
                }
            }
            SpringLayout.Listener listener = this.layout.listener;
            if (listener != null) {
                listener.onScroll(view.getTranslationY());
            }
            // Only downward offsets, zero included, count as a pull; an upward overscroll still
            // moves the header but does not call onPull.
            if (view.getTranslationY() >= 0) {
                RefreshView refreshView2 = this.layout.getRefreshView();
                if (refreshView2 != null) {
                    refreshView2.onPull(view.getTranslationY());
                }
            }
        }
    }

    public SpringLayoutUpdateListener(SpringLayout springLayout) {
        this.layout = springLayout;
    }
}
