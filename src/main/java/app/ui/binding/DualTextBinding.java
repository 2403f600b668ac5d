/*
 * Pairs a TextView root with a second TextView; both are stored as given and getRoot returns the
 * first as the view to attach.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class DualTextBinding implements ViewBinding {
    public final TextView root;

    public final TextView secondaryText;

    public DualTextBinding(TextView root, TextView secondaryText) {
        this.root = root;
        this.secondaryText = secondaryText;
    }

    @Override
    public View getRoot() {
        return root;
    }

}
