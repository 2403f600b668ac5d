/*
 * Holds references for a detail layout rooted at a ConstraintLayout, including a nested
 * ImageTitleBinding. There is no bind or inflate here, so callers construct it with views they
 * have already found, and getRoot returns the root passed in.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemDetailBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;

    public final View divider;

    public final View footerDivider;

    public final FrameLayout frameLayout;

    public final ImageTitleBinding includedBinding;

    public final TextView titleText;

    /**
     * Arguments map to fields by name, not by position: divider and footerDivider are the fourth
     * and fifth arguments, imageTitle becomes includedBinding, and titleText comes from textView,
     * the second-to-last argument.
     */
    public ItemDetailBinding(ConstraintLayout rootView, View bottomView, View dialogView,
                             View divider, View footerDivider, ImageView hotImage, TextView introText,
                             FrameLayout frameLayout, ImageView lockImage, TextView moreTagsText,
                             ImageTitleBinding imageTitle, ImageView nameImage, ImageView tagImage,
                             TextView tipText, TextView typeText, TextView updateText, TextView tv, ImageView whiteImage,
                             TextView textView,
                             View view) {
        this.rootLayout = rootView;
        this.divider = divider;
        this.footerDivider = footerDivider;
        this.frameLayout = frameLayout;
        this.includedBinding = imageTitle;
        this.titleText = textView;
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }
}
