/*
 * Holds references to a ConstraintLayout-based item with an icon, title, subtitle, detail and
 * action text. The constructor copies the chosen views into final fields, and getRoot returns the
 * root layout for the caller to attach.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

public final class GuidelineBinding implements ViewBinding {
    public final TextView actionText;
    public final ImageView iconImage;
    public final TextView subtitleText;
    public final TextView detailText;
    public final ConstraintLayout root;
    public final TextView titleText;

    /**
     * Arguments are positional and mix several view types. iconIn is the third argument and
     * titleTextIn the seventh. subtitleIn, detailIn and actionIn come eighth, ninth and eleventh.
     */
    public GuidelineBinding(ConstraintLayout rootIn, View endView, ImageView iconIn,
            Group groupIn, Guideline startView, ImageView topView, TextView titleTextIn,
            TextView subtitleIn, TextView detailIn, View bottomView, TextView actionIn) {
        root = rootIn;
        iconImage = iconIn;
        titleText = titleTextIn;
        subtitleText = subtitleIn;
        detailText = detailIn;
        actionText = actionIn;
    }

    @Override
    public View getRoot() { return root; }
}
