/*
 * Binds an already-inflated ConstraintLayout item, requires an ImageView and a TextView inside it,
 * and exposes them and the root through final fields.
 */
package app.ui.binding;

import com.calsavan.comic.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ImageTextBinding2 implements ViewBinding {

    public final ConstraintLayout rootLayout;
    public final ConstraintLayout contentLayout;
    public final ImageView iconImage;
    public final TextView nameText;
    public ImageTextBinding2(
            ConstraintLayout root,
            ConstraintLayout contentLayout,
            ImageView iconImage,
            TextView nameText) {
        this.rootLayout = root;
        this.contentLayout = contentLayout;
        this.iconImage = iconImage;
        this.nameText = nameText;
    }

    /**
     * The same view is cast once for contentLayout and again for the root, so rootLayout and
     * contentLayout always refer to one instance when built here. Lookups run in order, and the
     * first missing ID throws a NullPointerException with its resource name. A root that is not a
     * ConstraintLayout throws ClassCastException before any lookup runs.
     */
    public static ImageTextBinding2 bind(View view) {
        int id;
        ConstraintLayout contentLayout = (ConstraintLayout) view;
        id = R.id.like_cover; ImageView iconImage = view.findViewById(id);
        if (iconImage == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = 2131297688; TextView nameText = view.findViewById(id);
        if (nameText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        return new ImageTextBinding2((ConstraintLayout) view, contentLayout, iconImage, nameText);
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }
}
