/*
 * Groups the views of a dialog layout, so callers can set its title, message and button texts and
 * handle the close, confirm and cancel views without repeated lookups. The constructor copies its
 * view arguments into final fields. getRoot returns the outer ConstraintLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class DialogBinding implements ViewBinding {
    public final TextView cancelText;
    public final TextView confirmText;
    public final ImageView closeIcon;
    public final TextView messageText;
    public final TextView titleText;
    public final FrameLayout contentFrame;
    public final ConstraintLayout rootLayout;

    /**
     * Arguments are positional and several share a type, so a caller must follow this exact order.
     * For example, titleIn is the seventh argument and messageIn the ninth.
     */
    public DialogBinding(ConstraintLayout rootLayoutIn, ConstraintLayout actionLayout,
            FrameLayout frameLayout, ImageView closeIn, ImageView iconIn,
            TextView labelIn, TextView titleIn, TextView hintIn, TextView messageIn,
            TextView confirmIn, TextView cancelIn) {
        rootLayout = rootLayoutIn;
        contentFrame = frameLayout;
        closeIcon = closeIn;
        titleText = titleIn;
        messageText = messageIn;
        confirmText = confirmIn;
        cancelText = cancelIn;
    }

    @Override
    public View getRoot() { return rootLayout; }
}
