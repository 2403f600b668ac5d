/*
 * Holds typed references to the views of a card item whose root is a CardView, so callers read
 * fields instead of repeating lookups. The static bind method looks up four required children in a
 * fixed order and stops at the first one that is absent, throwing with that view's resource name.
 * When all four are found it builds the binding through the constructor, and getRoot returns the
 * card for attaching or recycling.
 */
package app.ui.binding;

import com.calsavan.comic.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

public final class CardItemBinding implements androidx.viewbinding.ViewBinding {
    public final CardView rootView;

    public final ImageView leftIcon;

    public final ImageView rightIcon;

    public final LinearLayout infoLayout;

    public final TextView titleView;

    public CardItemBinding(CardView rootView, ImageView leftIcon, ImageView rightIcon,
                           LinearLayout infoLayout, TextView titleView) {
        this.rootView = rootView;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.infoLayout = infoLayout;
        this.titleView = titleView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static CardItemBinding bind(View rootView) {
        int id;
        // id is set before each lookup, so when a lookup fails and breaks out of this labeled
        // block, id still names the view that was missing.
        missingId:
        {
            id = R.id.like_cover;
            ImageView leftIcon = rootView.findViewById(id);
            if (leftIcon == null) {
                break missingId;
            }

            id = R.id.dl_state;
            ImageView rightIcon = rootView.findViewById(id);
            if (rightIcon == null) {
                break missingId;
            }

            id = 2131297315;
            LinearLayout infoLayout = rootView.findViewById(id);
            if (infoLayout == null) {
                break missingId;
            }

            id = R.id.dl_title;
            TextView titleView = rootView.findViewById(id);
            if (titleView == null) {
                break missingId;
            }

            // Casting the root throws ClassCastException if the given view is not a CardView, and
            // this happens only after all four lookups succeed.
            return new CardItemBinding((CardView) rootView, leftIcon, rightIcon, infoLayout, titleView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
