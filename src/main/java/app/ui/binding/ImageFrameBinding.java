/*
 * Keeps a ConstraintLayout root, a FrameLayout and one ImageView of an image frame layout as
 * fields set once in the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

public final class ImageFrameBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final FrameLayout frame;

    public final ImageView image;

    /**
     * image is taken from the imageView argument, not ivMask, so the fourth and fifth arguments
     * must not be swapped.
     */
    public ImageFrameBinding(ConstraintLayout root, FrameLayout flFrame, Guideline guideline,
                               ImageView ivMask, ImageView imageView,
                               TextView tvTitle, TextView tvContent,
                               View vLeft) {
        this.root = root;
        this.frame = flFrame;

        this.image = imageView;
    }

    @Override
    public View getRoot() {
        return root;
    }

}
