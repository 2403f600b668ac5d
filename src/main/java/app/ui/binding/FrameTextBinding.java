/*
 * Holds the FrameLayout root and two of its text views, labelView and valueView, for a caller that
 * has already found them.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

public final class FrameTextBinding implements androidx.viewbinding.ViewBinding {
    public final FrameLayout rootView;

    public final TextView labelView;

    public final TextView valueView;

    /**
     * Of the seven arguments only the root, labelView and valueView are kept; the title, delete,
     * top and focus views are dropped.
     */
    public FrameTextBinding(FrameLayout rootView,
                            TextView titleView,
                            ImageView deleteView,
                            TextView topView,
                            TextView labelView,
                            TextView valueView,
                            View focusView) {
        this.rootView = rootView;
        this.labelView = labelView;
        this.valueView = valueView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
