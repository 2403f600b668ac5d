/*
 * Holds a ConstraintLayout root and two TextViews passed to its constructor, and returns the root
 * from getRoot.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class SimpleTextItemBinding implements ViewBinding {

    public final ConstraintLayout rootLayout;
    public final TextView titleText;
    public final TextView subtitleText;
    /**
     * Stores the views it is given without null checks; titleText and subtitleText are both
     * TextView, so passing them in swapped order compiles and simply swaps which field holds which
     * view.
     */
    public SimpleTextItemBinding(
            ConstraintLayout root,
            ImageView iconImage,
            ImageView arrowImage,
            TextView titleText,
            TextView subtitleText,
            TextView extraText,
            TextView hintText) {
        this.rootLayout = root;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }
}
