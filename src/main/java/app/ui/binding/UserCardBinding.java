/*
 * Holds references for a card laid out in a RelativeLayout: a frame, cover and icon images, a
 * round avatar and three text views. There is no bind or inflate here, so callers construct it
 * with views they have found, and getRoot returns the RelativeLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.melvitix.tools.widget.RoundImageView;

public final class UserCardBinding implements ViewBinding {
    public final RelativeLayout rootLayout;

    public final FrameLayout frameLayout;

    public final ImageView coverImage;

    public final ImageView iconImage;

    public final RoundImageView roundAvatar;

    public final TextView nameText;

    public final TextView descriptionText;

    public final TextView timeText;

    /**
     * The three TextView parameters share a type, so mix-ups still compile. nameText,
     * descriptionText and timeText are assigned strictly in parameter order.
     */
    public UserCardBinding(RelativeLayout rootView, FrameLayout frameLayout,
                           ImageView coverImage, ImageView iconImage, RoundImageView roundAvatar,
                           TextView nameText, TextView descriptionText, TextView timeText) {
        this.rootLayout = rootView;
        this.frameLayout = frameLayout;
        this.coverImage = coverImage;
        this.iconImage = iconImage;
        this.roundAvatar = roundAvatar;
        this.nameText = nameText;
        this.descriptionText = descriptionText;
        this.timeText = timeText;
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }
}
