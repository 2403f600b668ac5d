/*
 * Binds a ConstraintLayout-rooted page that holds a RecyclerView together with images, text views
 * and a plain view. bind finds nine children in a fixed order, stops at the first one that is
 * absent and throws with its resource name. It then hands all nine to the constructor, which keeps
 * six of them as fields, plus the root.
 */
package app.ui.binding;

import com.calsavan.comic.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerPageBinding implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout rootView;

    public final ImageView imageA;

    public final ImageView imageB;

    public final RecyclerView recyclerView;

    public final TextView textA;

    public final TextView textB;

    public final View divider;

    /**
     * exView, ex2View and layout are required by bind but not kept, so they cannot be reached
     * through this binding afterwards.
     */
    public RecyclerPageBinding(ConstraintLayout rootView,
                               ImageView exView,
                               TextView ex2View,
                               ConstraintLayout layout,
                               ImageView imageA,
                               ImageView picImage,
                               View progressBar,
                               RecyclerView recyclerView,
                               TextView textA,
                               TextView textB) {
        this.rootView = rootView;
        this.imageA = imageA;
        this.recyclerView = recyclerView;
        this.textA = textA;
        this.textB = textB;
        // imageB is filled from picImage, and divider from the argument named progressBar, which
        // is typed only as View.
        this.imageB = picImage;
        this.divider = progressBar;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Every lookup must succeed, including those for views the constructor drops; any absent one
     * makes bind throw NullPointerException naming its id.
     */
    public static RecyclerPageBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = 2131296466;
            ImageView exView = rootView.findViewById(id);
            if (exView == null) {
                break missingId;
            }

            id = 2131296470;
            TextView ex2View = rootView.findViewById(id);
            if (ex2View == null) {
                break missingId;
            }

            id = 2131296516;
            ConstraintLayout layout = rootView.findViewById(id);
            if (layout == null) {
                break missingId;
            }

            id = R.id.like_cover;
            ImageView imageA = rootView.findViewById(id);
            if (imageA == null) {
                break missingId;
            }

            id = 2131296792;
            ImageView picImage = rootView.findViewById(id);
            if (picImage == null) {
                break missingId;
            }

            id = 2131297340;
            View progressBar = rootView.findViewById(id);
            if (progressBar == null) {
                break missingId;
            }

            id = 2131297479;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = 2131297688;
            TextView textA = rootView.findViewById(id);
            if (textA == null) {
                break missingId;
            }

            id = 2131297838;
            TextView textB = rootView.findViewById(id);
            if (textB == null) {
                break missingId;
            }

            // The root cast comes last, so a root that is not a ConstraintLayout throws
            // ClassCastException only after all nine lookups succeed.
            return new RecyclerPageBinding((ConstraintLayout) rootView, exView, ex2View, layout,
                    imageA, picImage, progressBar, recyclerView, textA, textB);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
