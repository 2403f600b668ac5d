/*
 * Binds a ConstraintLayout-rooted item holding three images and a text view. The static bind
 * method casts the root, then finds each required child in order. On the first miss it throws with
 * the missing view's resource name; on success it passes the views to the constructor. The
 * rootView and layout fields both end up referring to the same ConstraintLayout.
 */
package app.ui.binding;

import com.calsavan.comic.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ImageTextBinding implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout rootView;

    public final ConstraintLayout layout;

    public final ImageView imageA;

    public final ImageView imageB;

    public final ImageView imageC;

    public final TextView textView;

    public ImageTextBinding(ConstraintLayout rootView, ConstraintLayout layout,
                            ImageView imageA, ImageView imageB, ImageView imageC,
                            TextView textView) {
        this.rootView = rootView;
        this.layout = layout;
        this.imageA = imageA;
        this.imageB = imageB;
        this.imageC = imageC;
        this.textView = textView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Takes a view already inflated from the matching layout. A root that is not a
     * ConstraintLayout fails with ClassCastException at the first cast, before any id is checked.
     */
    public static ImageTextBinding bind(View rootView) {
        int id;
        missingId:
        {
            // The root view itself serves as the inner layout
            ConstraintLayout layout = (ConstraintLayout) rootView;

            id = 2131296774;
            ImageView imageA = rootView.findViewById(id);
            if (imageA == null) {
                break missingId;
            }

            id = 2131296775;
            ImageView imageB = rootView.findViewById(id);
            if (imageB == null) {
                break missingId;
            }

            id = 2131297459;
            ImageView imageC = rootView.findViewById(id);
            if (imageC == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView textView = rootView.findViewById(id);
            if (textView == null) {
                break missingId;
            }
            return new ImageTextBinding((ConstraintLayout) rootView, layout, imageA, imageB, imageC, textView);
        }
        // This is reached only by a break, so id holds the lookup that failed; getResourceName
        // turns it into the readable package:type/entry name used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
