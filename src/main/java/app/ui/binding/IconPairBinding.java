/*
 * Holds a LinearLayout root and its two ImageView children, all passed in by the caller. getRoot
 * returns the root so the pair can be added to a parent view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;

public final class IconPairBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final ImageView icon1;

    public final ImageView icon2;

    public IconPairBinding(LinearLayout rootView, ImageView icon1, ImageView icon2) {
        this.rootView = rootView;
        this.icon1 = icon1;
        this.icon2 = icon2;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
