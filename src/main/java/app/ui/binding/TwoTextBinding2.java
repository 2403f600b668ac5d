/*
 * Keeps a FrameLayout root and two text views as fields set once in the constructor; getRoot
 * returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class TwoTextBinding2 implements ViewBinding {
    public final FrameLayout root;

    public final TextView titleText;

    public final TextView subtitleText;

    /**
     * titleText takes tvTitle and subtitleText takes tvContent, the fifth and sixth arguments, so
     * their order must be kept.
     */
    public TwoTextBinding2(FrameLayout root, TextView date, ImageView fire,
                          TextView newsIndex, TextView tvTitle, TextView tvContent,
                          View lineBottom) {
        this.root = root;

        this.titleText = tvTitle;
        this.subtitleText = tvContent;
    }

    @Override
    public View getRoot() {
        return root;
    }

}
