/*
 * Binding for a layout that is a single FrameLayout: only the root is kept, and getRoot returns it
 * for attaching to a parent.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.viewbinding.ViewBinding;

public final class FrameOnlyBinding implements ViewBinding {
    public final FrameLayout rootView;

    // rootLayout is passed in but not kept
    public FrameOnlyBinding(FrameLayout rootView, FrameLayout rootLayout) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
