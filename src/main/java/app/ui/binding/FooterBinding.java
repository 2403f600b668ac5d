/*
 * Keeps references to a footer's root FrameLayout and its title and action text views, which the
 * constructor sets and getRoot exposes.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class FooterBinding implements ViewBinding {
    public final TextView actionText;
    public final FrameLayout rootFrame;
    public final TextView titleText;

    /**
     * Views must be passed in this order. titleIn, the eighth argument, becomes titleText.
     * actionIn2, the ninth argument and not actionIn, becomes actionText.
     */
    public FooterBinding(FrameLayout rootFrameIn, TextView startAction, ImageView endIcon,
            TextView actionHost2, TextView actionIn, TextView titleHost2, TextView spacer,
            TextView titleIn, TextView actionIn2, View divider) {
        rootFrame = rootFrameIn;
        titleText = titleIn;
        actionText = actionIn2;
    }

    @Override
    public View getRoot() { return rootFrame; }
}
