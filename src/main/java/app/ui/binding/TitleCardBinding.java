/*
 * Binds an already-inflated ConstraintLayout card by finding a CardView, a RatioImageView, an
 * ImageView, a LinearLayout, a TagView and four TextViews by ID, then storing them in final
 * fields. bind is the entry point and checks every view before the constructor runs, and the
 * constructor only copies its arguments. getRoot returns the root ConstraintLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.iBookStar.R;
import com.melvitix.tools.widget.RatioImageView;
import com.melvitix.tools.widget.tag.TagView;

public final class TitleCardBinding implements ViewBinding {

    public final ConstraintLayout rootLayout;
    /**
     * When built by bind, this is the same object as rootLayout, because bind passes the cast root
     * for both.
     */
    public final ConstraintLayout contentLayout;
    public final CardView coverCard;
    public final RatioImageView coverImage;
    public final TextView titleText;
    public final ImageView iconImage;
    public final TextView subtitleText;
    public final TextView footerText;
    public final TextView countText;
    public final TagView tagView;
    /**
     * The argument order follows the lookup order in bind, with titleText last, and differs from
     * the field order. Several TextView arguments sit apart in the list, so a swapped pair
     * compiles but binds the wrong text view.
     */
    public TitleCardBinding(
            ConstraintLayout root,
            ConstraintLayout contentLayout,
            CardView coverCard,
            RatioImageView coverImage,
            TextView subtitleText,
            ImageView iconImage,
            LinearLayout tagsRow,
            TagView tagView,
            TextView footerText,
            TextView countText,
            TextView titleText) {
        this.rootLayout = root;
        this.contentLayout = contentLayout;
        this.coverCard = coverCard;
        this.coverImage = coverImage;
        this.subtitleText = subtitleText;
        this.iconImage = iconImage;
        this.tagView = tagView;
        this.footerText = footerText;
        this.countText = countText;
        this.titleText = titleText;
    }

    /**
     * The local rootLayout is a plain local variable that shares the field's name, and it is
     * passed as contentLayout. IDs mix constants from the imported R class with numeric literals,
     * and both go through the same lookup and null check. The first missing view throws a
     * NullPointerException naming its resource, and the remaining lookups are skipped.
     */
    public static TitleCardBinding bind(View view) {
        int id;
        ConstraintLayout rootLayout = (ConstraintLayout) view;
        id = 2131296557; CardView coverCard = view.findViewById(id);
        if (coverCard == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.like_cover; RatioImageView coverImage = view.findViewById(id);
        if (coverImage == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.like_name; TextView subtitleText = view.findViewById(id);
        if (subtitleText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = 2131296799; ImageView iconImage = view.findViewById(id);
        if (iconImage == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = 2131297343; LinearLayout tagsRow = view.findViewById(id);
        if (tagsRow == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = 2131297604; TagView tagView = view.findViewById(id);
        if (tagView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = 2131297732; TextView footerText = view.findViewById(id);
        if (footerText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = 2131297808; TextView countText = view.findViewById(id);
        if (countText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.tv_title; TextView titleText = view.findViewById(id);
        if (titleText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        // The root is cast a second time here for the root argument. Both casts target the same
        // object, so they succeed or fail together, and the first cast already ran before any
        // lookup.
        return new TitleCardBinding((ConstraintLayout) view, rootLayout, coverCard, coverImage, subtitleText, iconImage,
                tagsRow, tagView, footerText, countText, titleText);
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }
}
