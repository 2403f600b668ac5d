/*
 * Binds a ConstraintLayout-rooted card item with a RatioImageView, a TagView and three text views.
 * bind checks each required child in a fixed order and builds the binding only when all exist.
 * Otherwise it throws a NullPointerException that names the first missing id. getRoot returns the
 * root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.iBookStar.R;
import com.melvitix.tools.widget.RatioImageView;
import com.melvitix.tools.widget.tag.TagView;
import androidx.viewbinding.ViewBinding;

public final class TagCardBinding2 implements ViewBinding {
    public final ConstraintLayout rootView;

    public final RatioImageView image;

    public final TagView tags;

    public final TextView text1;

    public final TextView text2;

    public final ConstraintLayout rootLayout;

    public final TextView text3;

    // the card is looked up but not kept
    public TagCardBinding2(ConstraintLayout rootView, ConstraintLayout rootLayout, CardView card,
            RatioImageView image, TagView tags, TextView text1,
            TextView text2, TextView text3) {
        this.rootView = rootView;
        this.rootLayout = rootLayout;
        this.image = image;
        this.tags = tags;
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static TagCardBinding2 bind(View rootView) {
        int id;
        // Cast before any lookup, so a root of another type throws ClassCastException first. This
        // reference is later passed as both rootView and rootLayout, making the two fields the
        // same object.
        ConstraintLayout rootLayout = (ConstraintLayout) rootView;
        // id is set just before each lookup, so it names the view that failed. For example, with
        // tags absent, card and image succeed and the message names R.id.tags.
        id = R.id.card;
        CardView content = rootView.findViewById(R.id.card);
        if (content != null) {
            id = R.id.image;
            RatioImageView image = rootView.findViewById(R.id.image);
            if (image != null) {
                id = R.id.tags;
                TagView tags = rootView.findViewById(R.id.tags);
                if (tags != null) {
                    id = R.id.text1;
                    TextView text1 = rootView.findViewById(R.id.text1);
                    if (text1 != null) {
                        id = R.id.text2;
                        TextView text2 = rootView.findViewById(R.id.text2);
                        if (text2 != null) {
                            id = R.id.text3;
                            TextView text3 = rootView.findViewById(R.id.text3);
                            if (text3 != null) {
                                // The card must be found for bind to succeed, even though the
                                // constructor does not store it.
                                return new TagCardBinding2((ConstraintLayout) rootView, rootLayout, content,
                                        image, tags, text1, text2, text3);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the full resource name of the missing id for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
