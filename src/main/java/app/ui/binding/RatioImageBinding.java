/*
 * Binds a list item with a ratio image and name, date and title text under a LinearLayout root.
 * bind finds the views by id in a fixed order and builds the binding, or throws naming the first
 * view that is missing. The root itself is also exposed as contentRow, so rootView and contentRow
 * are one object.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.iBookStar.R;
import com.melvitix.tools.widget.RatioImageView;

import androidx.viewbinding.ViewBinding;

public final class RatioImageBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RatioImageView ratioImage;
    @NonNull
    public final TextView nameText;
    
    @NonNull
    public final LinearLayout contentRow;
    
    @NonNull
    public final TextView dateText;
    
    @NonNull
    public final TextView titleText;

    public RatioImageBinding(@NonNull LinearLayout rootView, @NonNull RatioImageView ratioImage, 
            @NonNull TextView nameText, @NonNull LinearLayout contentRow, @NonNull TextView dateText,
            @NonNull TextView titleText) {
        this.rootView = rootView;
        this.ratioImage = ratioImage;
        this.nameText = nameText;
        this.contentRow = contentRow;
        this.dateText = dateText;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static RatioImageBinding bind(@NonNull View rootView) {
        // id tracks the lookup in progress; e.g. if like_date is missing, like_cover and like_name
        // were found and the exception names like_date.
        int id;
        id = R.id.like_cover;
        RatioImageView ratioImage = rootView.findViewById(id);
        if (ratioImage != null) {
            id = R.id.like_name;
            TextView nameText = rootView.findViewById(id);
            if (nameText != null) {
                // the root view doubles as the content row
                LinearLayout contentRow = (LinearLayout) rootView;
                // The cast to LinearLayout runs after the first two lookups, so a root of another
                // type throws ClassCastException only when like_cover and like_name exist.
                id = R.id.like_date;
                TextView dateText = rootView.findViewById(id);
                if (dateText != null) {
                    id = R.id.tv_title;
                    TextView titleText = rootView.findViewById(id);
                    if (titleText != null) {
                        return new RatioImageBinding(contentRow, ratioImage, nameText, contentRow, dateText, titleText);
                    }
                }
            }
        }
        // Any null lookup ends here with a NullPointerException whose message carries the resource
        // name of id.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
