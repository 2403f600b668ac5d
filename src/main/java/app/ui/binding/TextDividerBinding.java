/*
 * Pairs a text view and a divider view with their ConstraintLayout root; all three are stored as
 * given and getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class TextDividerBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final TextView text;

    public final View divider;

    public TextDividerBinding(ConstraintLayout root, TextView text, View divider) {
        this.root = root;
        this.text = text;
        this.divider = divider;
    }

    @Override
    public View getRoot() {
        return root;
    }

}
