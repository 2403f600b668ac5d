/*
 * Inflates a detached layout rooted in a ConstraintLayout, requires one ImageView inside it, and
 * returns a binding that exposes both.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ImageOnlyBinding implements ViewBinding {

    public final ConstraintLayout rootLayout;
    public final ImageView pictureImage;
    public ImageOnlyBinding(
            ConstraintLayout root,
            ImageView pictureImage) {
        this.rootLayout = root;
        this.pictureImage = pictureImage;
    }

    /**
     * The image lookup is checked before construction, so a layout without that ID fails here with
     * a named NullPointerException rather than later at first use; no parent is given, so the
     * caller must attach the root.
     */
    public static ImageOnlyBinding inflate(LayoutInflater inf) {
        View view = inf.inflate(2131493008, null, false);
        ImageView pictureImage = view.findViewById(2131296749);
        if (pictureImage == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131296749)));
        }
        return new ImageOnlyBinding((ConstraintLayout) view, pictureImage);
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }
}
