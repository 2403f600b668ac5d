/*
 * Keeps references to a card layout's container, image, Group and two divider views so callers can
 * change them directly; everything is fixed at construction and getRoot returns the
 * ConstraintLayout root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

public final class GroupCardBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final FrameLayout frame;

    public final Group group;

    public final ImageView image;

    public final View dividerTop;

    public final View dividerBottom;

    /**
     * dividerTop comes from lineLeft, dividerBottom from lineRight, and image from the first
     * ImageView argument, so argument position decides which view each field holds.
     */
    public GroupCardBinding(ConstraintLayout root, FrameLayout frame, Group group,
                             ImageView image, ImageView ivCover, TextView tvBookName,
                             TextView tvBookInfoRight, TextView tvBookNameLeft, TextView tvBookInfoLeft,
                             TextView tvBookNameRight, View lineLeft, View lineRight) {
        this.root = root;

        this.frame = frame;

        this.group = group;
        this.image = image;

        this.dividerTop = lineLeft;
        this.dividerBottom = lineRight;
    }

    @Override
    public View getRoot() {
        return root;
    }

}
