/*
 * Runnable that shows binding.v while text3 can still scroll down and hides it once the text can
 * scroll no further.
 */
package app.comic.callback;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import app.ui.binding.PercentBinding;

public final class ScrollVisibilityUpdater implements Runnable {
    public final PercentBinding binding;

    public ScrollVisibilityUpdater(PercentBinding binding) {
        this.binding = binding;
    }

    @Override
    public final void run() {
        // canScrollVertically(1) checks the downward direction. Visibility 8 is GONE, which also
        // removes the view's layout space, and 0 is VISIBLE.
        if (!this.binding.text3.canScrollVertically(1)) {
            View view = this.binding.v;
            Intrinsics.checkNotNullExpressionValue(view, "binding.v");
            view.setVisibility(8);
            return;
        }
        View view2 = this.binding.v;
        Intrinsics.checkNotNullExpressionValue(view2, "binding.v");
        view2.setVisibility(0);
    }
}
