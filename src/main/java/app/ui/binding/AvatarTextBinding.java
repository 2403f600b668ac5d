/*
 * Holds typed references to four child views of one layout and its ConstraintLayout root. bind
 * looks the children up in a fixed order and stops with an exception at the first one it cannot
 * find, so a returned binding has all five fields non-null. getRoot hands the root back to
 * whatever hosts the layout.
 */
package app.ui.binding;

import com.calsavan.comic.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calsavan.comic.mvvm.view.widget.StretchTextView;
import com.melvitix.tools.widget.RoundImageView;

public final class AvatarTextBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;

    public final ImageView imageView;

    public final RoundImageView avatarImage;

    public final StretchTextView stretchText;

    public final TextView titleText;

    public AvatarTextBinding(ConstraintLayout rootView, ImageView imageView,
                             RoundImageView avatarImage, StretchTextView stretchText,
                             TextView titleText) {
        this.rootLayout = rootView;
        this.imageView = imageView;
        this.avatarImage = avatarImage;
        this.stretchText = stretchText;
        this.titleText = titleText;
    }

    /**
     * id is reassigned before each findViewById, so when a check fails it still holds the id that
     * came back null. For example, if the image is found but the round image is not, id keeps the
     * second value and the message names that view. The root is cast only after all four children
     * are found, so a root that is not a ConstraintLayout throws ClassCastException at that point.
     */
    public static AvatarTextBinding bind(View view) {
        int id;
        id = 2131296797;
        ImageView imageView = view.findViewById(id);
        if (imageView != null) {
            id = 2131297469;
            RoundImageView avatarImage = view.findViewById(id);
            if (avatarImage != null) {
                id = R.id.tvContent;
                StretchTextView stretchText = view.findViewById(id);
                if (stretchText != null) {
                    id = 2131297784;
                    TextView titleText = view.findViewById(id);
                    if (titleText != null) {
                        return new AvatarTextBinding((ConstraintLayout) view, imageView, avatarImage, stretchText,
                                titleText);
                    }
                }
            }
        }
        // Reached only when one of the nested checks failed; getResourceName turns the integer id
        // into its resource name for the message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }
}
