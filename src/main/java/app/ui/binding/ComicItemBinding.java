/*
 * Holds typed references to the views of a comic list item and creates them from an inflated view
 * through bind. bind requires the root itself to be a ConstraintLayout. It looks up seven child
 * views by id in a fixed order before calling the constructor, and it throws if any of them is
 * absent.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.iBookStar.R;
import com.melvitix.tools.widget.RatioImageView;
import com.melvitix.tools.widget.tag.TagView;

public final class ComicItemBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    /**
     * When created through bind, rootView and contentLayout refer to the same object, because both
     * come from the root view.
     */
    public final ConstraintLayout contentLayout;

    public final RatioImageView coverImage;

    public final TextView subtitleView;

    public final TagView tagView;

    public final TextView countView;

    public final TextView titleView;

    /**
     * The CardView and LinearLayout parameters are only checked for presence by bind. They are not
     * stored, so no field exposes them.
     */
    public ComicItemBinding(ConstraintLayout rootView, ConstraintLayout contentLayout,
            CardView sxxConstraintLayout, RatioImageView sxxImageView, TextView sxxTextView,
            LinearLayout sxxRelativeLayout, TagView sxxTagView, TextView sxxTextView2,
            TextView tvTitle) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.coverImage = sxxImageView;
        this.subtitleView = sxxTextView;
        this.tagView = sxxTagView;
        this.countView = sxxTextView2;
        this.titleView = tvTitle;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ComicItemBinding bind(View rootView) {
        // This cast throws ClassCastException if the layout's root is not a ConstraintLayout, and
        // it runs before any child lookup.
        ConstraintLayout contentLayout = (ConstraintLayout) rootView;

        // id holds the last looked-up view so a missing one can be reported by name
        int id;
        // Any null lookup breaks out of this block to the error path below, so reaching the return
        // means all seven views were found. Because the lookups run in this order, only the first
        // missing id is reported. For example, if both sxxTagView and tv_title are absent, the
        // message names sxxTagView.
        missingId: {
            id = R.id.sxxConstraintLayout;
            // findViewById searches the root and its descendants. A view that has this id but a
            // different class causes ClassCastException instead of the missing-view error.
            CardView sxxConstraintLayout = ((CardView) rootView.findViewById(id));
            if (sxxConstraintLayout == null) {
                break missingId;
            }

            id = R.id.sxxImageView;
            RatioImageView sxxImageView = ((RatioImageView) rootView.findViewById(id));
            if (sxxImageView == null) {
                break missingId;
            }

            id = R.id.sxxTextView;
            TextView sxxTextView = ((TextView) rootView.findViewById(id));
            if (sxxTextView == null) {
                break missingId;
            }

            id = R.id.sxxRelativeLayout;
            LinearLayout sxxRelativeLayout = ((LinearLayout) rootView.findViewById(id));
            if (sxxRelativeLayout == null) {
                break missingId;
            }

            id = R.id.sxxTagView;
            TagView sxxTagView = ((TagView) rootView.findViewById(id));
            if (sxxTagView == null) {
                break missingId;
            }

            id = R.id.sxxTextView2;
            TextView sxxTextView2 = ((TextView) rootView.findViewById(id));
            if (sxxTextView2 == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ((TextView) rootView.findViewById(id));
            if (tvTitle == null) {
                break missingId;
            }

            return new ComicItemBinding((ConstraintLayout) rootView, contentLayout, sxxConstraintLayout, sxxImageView,
                    sxxTextView, sxxRelativeLayout, sxxTagView, sxxTextView2, tvTitle);
        }
        // getResourceName turns the last assigned id into its package:type/entry name for the
        // exception message.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
