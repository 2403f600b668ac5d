/*
 * Wraps a LinearLayout root as a ViewBinding whose only stored view is that root, returned by
 * getRoot.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class EmptyBinding implements ViewBinding {
    public final LinearLayout root;

    public EmptyBinding(LinearLayout root, LinearLayout content) {
        this.root = root;
    }

    @Override
    public View getRoot() {
        return root;
    }

}
