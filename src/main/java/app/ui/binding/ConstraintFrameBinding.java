/*
 * Exposes a ConstraintLayout root and one FrameLayout child as fields set once in the constructor;
 * getRoot returns the root for attaching.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

public final class ConstraintFrameBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final FrameLayout frame;

    public ConstraintFrameBinding(ConstraintLayout root, FrameLayout frame, Group group,
                            ImageView image, ImageView image1, LinearLayout llBottom, TextView text,
                            TextView tvStatus) {
        this.root = root;

        this.frame = frame;
    }

    /**
     * Returns the same root passed to the constructor, so a null root gives a null result.
     */
    @Override
    public View getRoot() {
        return root;
    }

}
