/*
 * Binds a card item layout. bind looks up a card view, four images and a title under a
 * ConstraintLayout root and returns them as final fields, or fails with the name of the first view
 * it cannot find. The constructor only stores references, so bind is the way to build one from an
 * inflated view. getRoot returns the same root that bind was given.
 */
package app.ui.binding;

import com.calsavan.comic.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class CardImageBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView firstImage;

    @NonNull
    public final ImageView secondImage;

    @NonNull
    public final ImageView thirdImage;

    @NonNull
    public final ImageView fourthImage;

    @NonNull
    public final TextView titleText;


    public CardImageBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView, @NonNull ImageView firstImage, @NonNull ImageView secondImage, @NonNull ImageView thirdImage, @NonNull ImageView fourImage, @NonNull ConstraintLayout contentList, @NonNull TextView textView) {
        this.rootView = rootView;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.fourthImage = fourImage;
        this.titleText = textView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static CardImageBinding bind(@NonNull View rootView) {
        // id always holds the id of the last lookup tried, so when a lookup returns null the
        // exception after the nested checks names exactly that view; e.g. if dl_state is missing,
        // dl_card, dl_thumb and dl_lock were found and id still equals R.id.dl_state.
        int id;
        id = R.id.dl_card;
        CardView cardView = rootView.findViewById(id);
        if (cardView != null) {
            id = R.id.dl_thumb;
            ImageView firstImage = rootView.findViewById(id);
            if (firstImage != null) {
                id = R.id.dl_lock;
                ImageView secondImage = rootView.findViewById(id);
                if (secondImage != null) {
                    id = R.id.dl_state;
                    ImageView thirdImage = rootView.findViewById(id);
                    if (thirdImage != null) {
                        id = R.id.dl_icon;
                        ImageView fourImage = rootView.findViewById(id);
                        if (fourImage != null) {
                            // the root view doubles as the content layout
                            ConstraintLayout contentList = (ConstraintLayout) rootView;
                            id = R.id.dl_title;
                            TextView textView = rootView.findViewById(id);
                            if (textView != null) {
                                // Reached only when all six lookups succeed. The cast runs after
                                // the four image lookups, so a root that is not a ConstraintLayout
                                // throws ClassCastException only once those images are found.
                                return new CardImageBinding(contentList, cardView, firstImage, secondImage, thirdImage, fourImage, contentList, textView);
                            }
                        }
                    }
                }
            }
        }
        // Any failed lookup falls through to here; the NullPointerException message ends with the
        // full resource name of the missing id.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
