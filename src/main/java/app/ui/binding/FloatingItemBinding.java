/*
 * Inflates R.layout.item_floating and checks that its frame, icon and title exist before wrapping
 * them with the FrameLayout root. A missing one stops inflation with a NullPointerException naming
 * its resource id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.iBookStar.R;
import androidx.viewbinding.ViewBinding;

public final class FloatingItemBinding implements ViewBinding {
    public final FrameLayout rootView;

    public final FrameLayout frame;

    public final ImageView image;

    public final TextView titleText;

    public FloatingItemBinding(FrameLayout rootView,
            FrameLayout frame,
            ImageView image, TextView titleText) {
        this.rootView = rootView;
        this.frame = frame;
        this.image = image;
        this.titleText = titleText;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static FloatingItemBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToRoot false returns the bare layout root, unattached and
        // without parent-derived layout params, so the caller adds getRoot to a container itself.
        View root = inflater.inflate(R.layout.item_floating, null, false);
        // id tracks the lookup in progress, so the failure message names the first absent view.
        // For example, it names R.id.icon when the frame is found but the icon is not.
        int id = R.id.floatingFrame;
        FrameLayout frame = root.findViewById(R.id.floatingFrame);
        if (frame != null) {
            id = R.id.icon;
            ImageView image = root.findViewById(R.id.icon);
            if (image != null) {
                id = R.id.titleText;
                TextView titleText = root.findViewById(R.id.titleText);
                if (titleText != null) {
                    return new FloatingItemBinding((FrameLayout) root, frame, image,
                            titleText);
                }
            }
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
