/*
 * Keeps references to a header's root FrameLayout and its title and subtitle texts, set once by
 * the constructor and exposed through getRoot.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class HeaderBinding implements ViewBinding {
    public final TextView subtitleText;
    public final FrameLayout rootFrame;
    public final TextView titleText;

    /**
     * Order matters here. subtitleIn, the eighth argument, becomes subtitleText, and titleIn, the
     * ninth, becomes titleText, so swapping them at the call site swaps the two fields.
     */
    public HeaderBinding(FrameLayout rootFrameIn, TextView endAction, ImageView startIcon,
            TextView actionHost, TextView actionIn, TextView titleHost, TextView headerText,
            TextView subtitleIn, TextView titleIn, View divider) {
        rootFrame = rootFrameIn;
        titleText = titleIn;
        subtitleText = subtitleIn;
    }

    @Override
    public View getRoot() { return rootFrame; }
}
