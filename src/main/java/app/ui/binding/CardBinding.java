/*
 * Binds a ConstraintLayout-rooted card layout. bind looks up each required child by id in a fixed
 * order and builds the binding through the constructor only when every one is found. A missing
 * view is reported by resource name in a NullPointerException, so a layout whose ids drift fails
 * at bind time.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.iBookStar.R;
import androidx.viewbinding.ViewBinding;

public final class CardBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final ImageView image1;

    public final ImageView image2;

    public final LinearLayout layout;

    public final ConstraintLayout rootLayout;

    public final TextView text1;

    public final TextView text2;

    // the card and the third text are looked up but not kept
    public CardBinding(ConstraintLayout rootView, ConstraintLayout rootLayout, CardView content,
            ImageView image1, ImageView image2,
            LinearLayout layout, TextView text1, TextView text2,
            TextView text3) {
        this.rootView = rootView;
        this.rootLayout = rootLayout;
        this.image1 = image1;
        this.image2 = image2;
        this.layout = layout;
        this.text1 = text1;
        this.text2 = text2;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static CardBinding bind(View rootView) {
        int id;
        // The cast comes before any lookup, so a root of another type throws ClassCastException
        // first. rootLayout is this same object, so both fields hold the root.
        ConstraintLayout rootLayout = (ConstraintLayout) rootView;
        // id is set before each lookup so that on failure it holds the one not found. For example,
        // with icon2 absent, card and icon succeed, id ends as R.id.icon2 and the message names
        // it.
        id = R.id.card;
        CardView content = rootView.findViewById(R.id.card);
        if (content != null) {
            id = R.id.icon;
            ImageView image1 = rootView.findViewById(R.id.icon);
            if (image1 != null) {
                id = R.id.icon2;
                ImageView image2 = rootView.findViewById(R.id.icon2);
                if (image2 != null) {
                    id = R.id.layout;
                    LinearLayout layout = rootView.findViewById(R.id.layout);
                    if (layout != null) {
                        id = R.id.label;
                        // Fields follow lookup order, not id names: label fills text1, text3 fills
                        // text2, and note goes to the constructor's third text.
                        TextView text1 = rootView.findViewById(R.id.label);
                        if (text1 != null) {
                            id = R.id.text3;
                            TextView text2 = rootView.findViewById(R.id.text3);
                            if (text2 != null) {
                                id = R.id.note;
                                TextView text3 = rootView.findViewById(R.id.note);
                                if (text3 != null) {
                                    return new CardBinding((ConstraintLayout) rootView, rootLayout, content,
                                            image1, image2, layout, text1, text2, text3);
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
