/*
 * Binds a layout rooted at a ConstraintLayout that holds one required TextView. bind throws,
 * naming the id, when that view is absent, and it stores the root twice, as rootLayout and
 * contentLayout.
 */
package app.ui.binding;

import com.calsavan.comic.R;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class TitleBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;

    public final ConstraintLayout contentLayout;

    public final TextView titleText;

    public TitleBinding(ConstraintLayout rootView, ConstraintLayout contentLayout, TextView titleText) {
        this.rootLayout = rootView;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
    }

    public static TitleBinding bind(View view) {
        // The cast runs first, so a root that is not a ConstraintLayout throws ClassCastException
        // before the text lookup happens.
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        int id = R.id.tvName;
        TextView titleText = view.findViewById(id);
        // The only required child; its absence produces the same missing-view message format used
        // by the other bind methods.
        if (titleText == null) {
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new TitleBinding((ConstraintLayout) view, constraintLayout, titleText);
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }
}
