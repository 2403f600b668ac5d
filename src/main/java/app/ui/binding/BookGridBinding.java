/*
 * Binds a grid item layout rooted at a ConstraintLayout. bind finds ten child views in a set order
 * and hands them, with the root, to the constructor. The chain of nested null checks ends at the
 * first missing view and reports it by resource name. A returned binding therefore never holds a
 * null field, and getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.iBookStar.R;
import com.melvitix.tools.widget.tag.TagView;

public final class BookGridBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;

    public final CardView cardView;

    public final ImageView coverImage;

    public final ImageView iconImage;

    public final TextView nameText;

    public final ImageView badgeImage;

    public final TagView tagView;

    public final TextView authorText;

    public final TextView subtitleText;

    public final TextView timeText;

    /**
     * Fields are assigned in the same order as the parameters. Several parameters share ImageView
     * or TextView types, so a caller building one directly can swap arguments without a compile
     * error and must follow this order.
     */
    public BookGridBinding(ConstraintLayout rootView, CardView cardView, FrameLayout frameLayout,
                           ImageView coverImage, ImageView iconImage, TextView nameText,
                           ImageView badgeImage, TagView tagView, TextView authorText, TextView subtitleText,
                           TextView timeText) {
        this.rootLayout = rootView;
        this.cardView = cardView;
        this.coverImage = coverImage;
        this.iconImage = iconImage;
        this.nameText = nameText;
        this.badgeImage = badgeImage;
        this.tagView = tagView;
        this.authorText = authorText;
        this.subtitleText = subtitleText;
        this.timeText = timeText;
    }

    /**
     * The lookup order is card, frame, cover, icon, name, badge, tag, author, subtitle, time, and
     * each nested check proceeds only if the previous view was found. id is reassigned before
     * every lookup, so after a miss it holds exactly the id that failed. For example, if the card
     * and frame exist but the cover does not, id equals the cover's id and the remaining seven
     * lookups never run.
     */
    public static BookGridBinding bind(View view) {
        int id;
        id = R.id.dl_card;
        CardView cardView = view.findViewById(id);
        if (cardView != null) {
            id = 2131296635;
            FrameLayout frameLayout = view.findViewById(id);
            if (frameLayout != null) {
                id = R.id.like_cover;
                ImageView coverImage = view.findViewById(id);
                if (coverImage != null) {
                    id = 2131296778;
                    ImageView iconImage = view.findViewById(id);
                    if (iconImage != null) {
                        id = R.id.like_name;
                        TextView nameText = view.findViewById(id);
                        if (nameText != null) {
                            id = 2131296799;
                            ImageView badgeImage = view.findViewById(id);
                            if (badgeImage != null) {
                                id = 2131297604;
                                TagView tagView = view.findViewById(id);
                                if (tagView != null) {
                                    id = 2131297732;
                                    TextView authorText = view.findViewById(id);
                                    if (authorText != null) {
                                        id = 2131297807;
                                        TextView subtitleText = view.findViewById(id);
                                        if (subtitleText != null) {
                                            id = R.id.tv_title;
                                            TextView timeText = view.findViewById(id);
                                            if (timeText != null) {
                                                // The root is cast only after all ten lookups
                                                // succeed, so a root of another type throws
                                                // ClassCastException here rather than the
                                                // missing-view exception.
                                                return new BookGridBinding((ConstraintLayout) view, cardView,
                                                        frameLayout, coverImage, iconImage, nameText, badgeImage, tagView,
                                                        authorText, subtitleText, timeText);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the failed integer id into its readable resource name, which is
        // appended to the fixed message prefix.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }
}
