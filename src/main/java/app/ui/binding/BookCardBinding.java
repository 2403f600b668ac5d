/*
 * Binds a card-style item layout rooted at a ConstraintLayout to typed fields. bind checks eight
 * child ids in a fixed order, nesting each check inside the previous one. It throws on the first
 * id it cannot find, so every field of a returned binding is non-null. The content layout is not
 * searched for: it is the root view itself, so rootLayout and contentLayout are the same object,
 * and getRoot returns it for the host to attach.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.iBookStar.R;
import com.melvitix.tools.widget.RatioImageView;
import com.melvitix.tools.widget.tag.TagView;

public final class BookCardBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;

    public final View dividerView;

    public final CardView cardView;

    public final RatioImageView coverImage;

    public final TextView authorText;

    public final ImageView statusImage;

    /**
     * Same instance as rootLayout; bind takes it from the root cast rather than from a lookup.
     */
    public final ConstraintLayout contentLayout;

    public final TagView tagView;

    public final TextView subtitleText;

    public final TextView titleText;

    public BookCardBinding(ConstraintLayout rootView, View dividerView, CardView cardView,
                           RatioImageView coverImage, TextView authorText, ImageView statusImage,
                           ConstraintLayout contentLayout, TagView tagView, TextView subtitleText,
                           TextView titleText) {
        this.rootLayout = rootView;
        this.dividerView = dividerView;
        this.cardView = cardView;
        this.coverImage = coverImage;
        this.authorText = authorText;
        this.statusImage = statusImage;
        this.contentLayout = contentLayout;
        this.tagView = tagView;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }

    /**
     * Lookups run in the order divider, card, cover, author, status, tag, subtitle, title, and the
     * local id is reassigned before each one. If a check fails, id still holds the failing id for
     * the exception message. A view tree lacking the divider fails on the first step without
     * searching for the rest.
     */
    public static BookCardBinding bind(View view) {
        int id;
        id = 2131296438;
        View dividerView = view.findViewById(id);
        if (dividerView != null) {
            id = 2131296477;
            CardView cardView = view.findViewById(id);
            if (cardView != null) {
                id = R.id.like_cover;
                RatioImageView coverImage = view.findViewById(id);
                if (coverImage != null) {
                    id = R.id.like_name;
                    TextView authorText = view.findViewById(id);
                    if (authorText != null) {
                        id = 2131296799;
                        ImageView statusImage = view.findViewById(id);
                        if (statusImage != null) {
                            // This cast sits between the status and tag lookups. A root that is
                            // not a ConstraintLayout therefore throws ClassCastException here,
                            // even when later children such as the tag or title are also missing.
                            ConstraintLayout constraintLayout = (ConstraintLayout) view;
                            id = 2131297604;
                            TagView tagView = view.findViewById(id);
                            if (tagView != null) {
                                id = 2131297732;
                                TextView subtitleText = view.findViewById(id);
                                if (subtitleText != null) {
                                    id = R.id.tv_title;
                                    TextView titleText = view.findViewById(id);
                                    if (titleText != null) {
                                        return new BookCardBinding((ConstraintLayout) view, dividerView, cardView,
                                                coverImage, authorText, statusImage, constraintLayout, tagView, subtitleText,
                                                titleText);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a failed check; getResourceName maps the id left in id to its
        // resource entry name. For example, if only the title is missing, the message ends with
        // the title id's name.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }
}
