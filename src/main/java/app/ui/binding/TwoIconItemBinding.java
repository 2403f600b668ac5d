/*
 * Holds the views of a row with two images, text views and a divider, built either from given
 * views or by bind, which locates each child under a root by ID and throws naming the first ID
 * that is absent. getRoot returns the LinearLayout root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.iBookStar.R;

public final class TwoIconItemBinding implements ViewBinding {
    public final LinearLayout root;

    public final ImageView iconLeft;

    public final ImageView iconRight;

    public final TextView titleText;

    public final LinearLayout section;

    public final TextView contentText;

    public final TextView extraText;

    public final View divider;

    /**
     * Fields are set by position: cb becomes iconLeft, layoutContent becomes section, name becomes
     * contentText and tvStatus becomes extraText.
     */
    public TwoIconItemBinding(LinearLayout root, ImageView cb, ImageView icon, TextView text,
                             LinearLayout layoutContent, LinearLayout layoutRoot, TextView name,
                             TextView tvStatus, View divider) {
        this.root = root;
        this.iconLeft = cb;
        this.iconRight = icon;
        this.titleText = text;
        this.section = layoutContent;

        this.contentText = name;
        this.extraText = tvStatus;
        this.divider = divider;
    }

    /**
     * Resolves eight children in a fixed order; through the positional mapping, tv_chapter_status
     * becomes titleText, tv_chapter_name becomes contentText and tv_title becomes extraText.
     */
    public static TwoIconItemBinding bind(View rootView) {
        int id;
        // Each step writes its ID into id before the lookup, so breaking out leaves id on the
        // first view not found; e.g. if layout_root is absent, the four earlier lookups succeed
        // and id is layout_root.
        missingId: {
            id = R.id.cb_status;
            ImageView cb = rootView.findViewById(id);
            if (cb == null) {
                break missingId;
            }

            id = R.id.iv_book_icon;
            ImageView icon = rootView.findViewById(id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.tv_chapter_status;
            TextView text = rootView.findViewById(id);
            if (text == null) {
                break missingId;
            }

            id = R.id.layout_content;
            LinearLayout layoutContent = rootView.findViewById(id);
            if (layoutContent == null) {
                break missingId;
            }

            id = R.id.layout_root;
            LinearLayout layoutRoot = rootView.findViewById(id);
            if (layoutRoot == null) {
                break missingId;
            }

            id = R.id.tv_chapter_name;
            TextView name = rootView.findViewById(id);
            if (name == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvStatus = rootView.findViewById(id);
            if (tvStatus == null) {
                break missingId;
            }

            id = R.id.view_line;
            View divider = rootView.findViewById(id);
            if (divider == null) {
                break missingId;
            }

            // rootView must itself be a LinearLayout, otherwise this cast throws
            // ClassCastException after all lookups succeed.
            return new TwoIconItemBinding((LinearLayout) rootView, cb, icon, text, layoutContent,
                    layoutRoot, name, tvStatus, divider);
        }
        // Only reached through a break; the ID's resource name makes the message say which view is
        // missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public View getRoot() {
        return root;
    }

}
