/*
 * Binds an already-inflated ConstraintLayout panel by finding six TextViews and one plain View by
 * ID and storing them in final fields. bind is the entry point, and the constructor just records
 * what bind found. getRoot returns the same ConstraintLayout that bind received, which also fills
 * contentLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class InfoPanelBinding implements ViewBinding {

    public final ConstraintLayout rootLayout;
    public final ConstraintLayout contentLayout;
    public final TextView titleText;
    public final TextView authorText;
    public final TextView countText;
    public final TextView sizeText;
    public final TextView dateText;
    /**
     * Typed as a plain View, so only generic View methods such as visibility changes are available
     * without a cast.
     */
    public final View divider;
    public InfoPanelBinding(
            ConstraintLayout root,
            ConstraintLayout contentLayout,
            TextView titleText,
            TextView captionText,
            View divider,
            TextView authorText,
            TextView dateText,
            TextView sizeText,
            TextView countText) {
        this.rootLayout = root;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.divider = divider;
        this.authorText = authorText;
        this.dateText = dateText;
        this.sizeText = sizeText;
        this.countText = countText;
    }

    /**
     * Views are looked up in a fixed order, and if the third lookup returns null, the exception
     * names that ID and the remaining four are never searched. findViewById also matches the view
     * itself, so an ID carried by the root would satisfy a lookup.
     */
    public static InfoPanelBinding bind(View view) {
        int id;
        ConstraintLayout contentLayout = (ConstraintLayout) view;
        id = 2131297419; TextView titleText = view.findViewById(id);
        if (titleText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = 2131297443; TextView captionText = view.findViewById(id);
        if (captionText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        // The other lookups let the generic findViewById return type be inferred as TextView from
        // the local variable, so a widget of another class under the right ID fails with
        // ClassCastException at that assignment; this one needs no such check.
        id = 2131297592; View divider = view.findViewById(id);
        if (divider == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = 2131297593; TextView authorText = view.findViewById(id);
        if (authorText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = 2131297594; TextView dateText = view.findViewById(id);
        if (dateText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = 2131297802; TextView sizeText = view.findViewById(id);
        if (sizeText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = 2131297840; TextView countText = view.findViewById(id);
        if (countText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        return new InfoPanelBinding((ConstraintLayout) view, contentLayout, titleText, captionText, divider, authorText, dateText, sizeText, countText);
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }
}
