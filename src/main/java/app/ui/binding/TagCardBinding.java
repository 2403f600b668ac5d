/*
 * Holds a tagged card's views under a LinearLayout root: a content layout, cover, icon and badge
 * images, a round avatar image, a TagView, and name, title, date, summary, rating and count texts.
 * The constructor stores all thirteen arguments in same-named fields, and getRoot returns the
 * root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.melvitix.tools.widget.RoundImageView;
import com.melvitix.tools.widget.tag.TagView;

import androidx.viewbinding.ViewBinding;

public final class TagCardBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final RoundImageView avatarImage;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView summaryText;

    @NonNull
    public final TagView tagView;

    @NonNull
    public final TextView countText;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final ImageView coverImage;

    @NonNull
    public final ImageView badgeImage;

    @NonNull
    public final TextView ratingText;

    /**
     * Parameter order differs from field order. The images come first (cover, icon, badge), then
     * the avatar and TagView, then the six texts ending with rating and count, so calls must
     * follow this list, not the field declarations.
     */
    public TagCardBinding(@NonNull LinearLayout rootView,
                            @NonNull ConstraintLayout contentLayout,
                            @NonNull ImageView coverImage,
                            @NonNull ImageView iconImage,
                            @NonNull ImageView badgeImage,
                            @NonNull RoundImageView avatarImage,
                            @NonNull TagView tagView,
                            @NonNull TextView nameText,
                            @NonNull TextView titleText,
                            @NonNull TextView dateText,
                            @NonNull TextView summaryText,
                            @NonNull TextView ratingText,
                            @NonNull TextView countText) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.coverImage = coverImage;
        this.iconImage = iconImage;
        this.badgeImage = badgeImage;
        this.avatarImage = avatarImage;
        this.tagView = tagView;
        this.nameText = nameText;
        this.titleText = titleText;
        this.dateText = dateText;
        // countText is assigned before summaryText and ratingText although it is the last
        // parameter; the order of assignment has no effect, since each field is independent.
        this.countText = countText;
        this.summaryText = summaryText;
        this.ratingText = ratingText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
