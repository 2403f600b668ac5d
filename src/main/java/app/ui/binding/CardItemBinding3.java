/*
 * Binds a small card layout rooted at a ConstraintLayout. bind looks up a card, three images and a
 * title text in order and throws with the resource name of the first one missing, so a returned
 * binding has no null fields. The content layout is the root itself, so rootLayout and
 * contentLayout reference the same view, and getRoot returns it.
 */
package app.ui.binding;

import com.calsavan.comic.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class CardItemBinding3 implements ViewBinding {
    public final ConstraintLayout rootLayout;

    public final ImageView coverImage;

    public final ImageView badgeImage;

    public final ImageView iconImage;

    /**
     * Same object as rootLayout; bind takes it from the root cast, not from a lookup.
     */
    public final ConstraintLayout contentLayout;

    public final TextView titleText;

    public CardItemBinding3(ConstraintLayout rootView, CardView cardView,
                            ImageView coverImage, ImageView badgeImage, ImageView iconImage,
                            ConstraintLayout contentLayout, TextView titleText) {
        this.rootLayout = rootView;
        this.coverImage = coverImage;
        this.badgeImage = badgeImage;
        this.iconImage = iconImage;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
    }

    /**
     * id is reassigned before each lookup so the exception names the failing view. The root cast
     * comes between the icon and title lookups, so a root that is not a ConstraintLayout throws
     * ClassCastException before the title is checked.
     */
    public static CardItemBinding3 bind(View view) {
        int id;
        id = R.id.dl_card;
        CardView cardView = view.findViewById(id);
        if (cardView != null) {
            id = R.id.dl_thumb;
            ImageView coverImage = view.findViewById(id);
            if (coverImage != null) {
                id = R.id.dl_state;
                ImageView badgeImage = view.findViewById(id);
                if (badgeImage != null) {
                    id = R.id.dl_icon;
                    ImageView iconImage = view.findViewById(id);
                    if (iconImage != null) {
                        ConstraintLayout constraintLayout = (ConstraintLayout) view;
                        id = R.id.dl_title;
                        TextView titleText = view.findViewById(id);
                        if (titleText != null) {
                            return new CardItemBinding3((ConstraintLayout) view, cardView, coverImage,
                                    badgeImage, iconImage, constraintLayout, titleText);
                        }
                    }
                }
            }
        }
        // Reached only when a nested check failed; the resource name makes the message identify
        // which child is absent.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }
}
