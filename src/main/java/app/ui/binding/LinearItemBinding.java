/*
 * Binds a simple horizontal-style row made of an icon and a label inside a LinearLayout. The
 * static bind method looks up the two required children by ID and builds the binding. It throws if
 * either is missing, and getRoot returns the root for the caller to attach.
 */
package app.ui.binding;

import com.calsavan.comic.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class LinearItemBinding implements ViewBinding {
    public final LinearLayout bodyLayout;
    public final LinearLayout rootLayout;
    public final ImageView iconImage;
    public final TextView labelText;

    public LinearItemBinding(LinearLayout rootIn, ImageView iconIn, LinearLayout bodyIn,
            TextView labelIn) {
        rootLayout = rootIn;
        bodyLayout = bodyIn;
        iconImage = iconIn;
        labelText = labelIn;
    }

    @Override
    public View getRoot() { return rootLayout; }

    /**
     * Each lookup first records its ID in id. On the first null, control falls through to the
     * error path with that ID.
     */
    public static LinearItemBinding bind(View rootView) {
        int id;
        id = R.id.like_cover; ImageView iconImage = (ImageView)rootView.findViewById(R.id.like_cover);
        if (iconImage == null) { }
        else {
            // The root is cast, not looked up, so a root that is not a LinearLayout throws
            // ClassCastException. rootView fills both the rootLayout and bodyLayout slots, making
            // the two fields the same object.
            LinearLayout bodyLayout = (LinearLayout)rootView;
            id = 2131297688; TextView labelText = (TextView)rootView.findViewById(2131297688);
            if (labelText == null) { }
            else {
                return new LinearItemBinding((LinearLayout)rootView,
                        iconImage,bodyLayout,labelText);
            }
        }
        // Reached only when a lookup returned null. It reports the resource name of the view that
        // failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
