/*
 * Holds direct references to the views of a card-style list item and builds them from an already
 * inflated view tree. The static bind method looks up each required child by ID in a fixed order
 * and passes them to the constructor only when all are found. If any view is absent, it throws
 * instead. getRoot returns the root ConstraintLayout, so callers can attach the item or hand it to
 * an adapter.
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

public final class CardItemBinding2 implements ViewBinding {
    public final CardView cardView;
    public final RatioImageView coverImage;
    public final TextView infoText;
    public final ConstraintLayout rootLayout;
    public final ImageView iconImage;
    public final ConstraintLayout contentLayout;
    public final TextView countText;
    public final TextView titleText;

    public CardItemBinding2(ConstraintLayout rootIn, CardView cardIn, RatioImageView coverIn,
            TextView infoIn, ImageView iconIn, ConstraintLayout contentIn,
            TextView countIn, TextView titleIn) {
        rootLayout = rootIn;
        cardView = cardIn;
        coverImage = coverIn;
        infoText = infoIn;
        iconImage = iconIn;
        contentLayout = contentIn;
        countText = countIn;
        titleText = titleIn;
    }

    @Override
    public View getRoot() { return rootLayout; }

    /**
     * Before each lookup, bind stores that view's ID in id. The first null result skips the
     * remaining branches and reaches the error path with that ID still in place. Views already
     * found are then dropped.
     */
    public static CardItemBinding2 bind(View rootView) {
        int id;
        id = 2131296477; CardView cardView = (CardView)rootView.findViewById(2131296477);
        if (cardView == null) { }
        else {
            id = R.id.like_cover; RatioImageView coverImage = (RatioImageView)rootView.findViewById(R.id.like_cover);
            if (coverImage == null) { }
            else {
                id = R.id.like_name; TextView infoText = (TextView)rootView.findViewById(R.id.like_name);
                if (infoText == null) { }
                else {
                    id = 2131296799; ImageView iconImage = (ImageView)rootView.findViewById(2131296799);
                    if (iconImage == null) { }
                    else {
                        // The root is cast rather than looked up, so a root that is not a
                        // ConstraintLayout throws ClassCastException here rather than the
                        // missing-view error. The same object is later passed as both rootLayout
                        // and contentLayout.
                        ConstraintLayout contentLayout = (ConstraintLayout)rootView;
                        id = R.id.like_date; TextView countText = (TextView)rootView.findViewById(R.id.like_date);
                        if (countText == null) { }
                        else {
                            id = R.id.tv_title; TextView titleText = (TextView)rootView.findViewById(R.id.tv_title);
                            if (titleText == null) { }
                            else {
                                // Reached only after all six lookups returned non-null views. The
                                // constructor arguments are positional, so contentLayout appears
                                // first as the root and again in the sixth slot.
                                return new CardItemBinding2(contentLayout,cardView,
                                        coverImage,infoText,iconImage,contentLayout,
                                        countText,titleText);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the last recorded
        // numeric ID into a readable resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
