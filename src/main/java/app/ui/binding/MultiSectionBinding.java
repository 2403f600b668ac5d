/*
 * Gives named access to the header, body, footer and side sections of a LinearLayout-rooted
 * layout, plus its icon, text container and text views. The constructor copies the given views
 * into final fields and getRoot returns the root for display.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class MultiSectionBinding implements ViewBinding {
    public final LinearLayout root;

    public final ConstraintLayout headerLayout;

    public final ConstraintLayout bodyLayout;

    public final ConstraintLayout footerLayout;

    public final ConstraintLayout leftLayout;

    public final ConstraintLayout rightLayout;

    public final FrameLayout frame;

    public final ImageView icon;

    public final LinearLayout contentLayout;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView priceText;

    public final TextView actionText;

    /**
     * The mapping is positional and partly renamed: the FrameLayout argument named ivIcon becomes
     * frame, ivActionIcon becomes icon, llText becomes contentLayout and adText becomes
     * subtitleText.
     */
    public MultiSectionBinding(LinearLayout root, ConstraintLayout clHeader,
                             ConstraintLayout clBody, ConstraintLayout clFooter,
                             ConstraintLayout clLeft, ConstraintLayout clRight,
                             FrameLayout ivIcon, ImageView ivActionIcon, ImageView iconNew,
                             ImageView rankingIcon, ImageView ivBody, LinearLayout llText,
                             TextView title, TextView adText, TextView priceText, TextView actionText) {
        this.root = root;
        this.headerLayout = clHeader;
        this.bodyLayout = clBody;
        this.footerLayout = clFooter;

        this.leftLayout = clLeft;
        this.rightLayout = clRight;

        this.frame = ivIcon;
        this.icon = ivActionIcon;

        this.contentLayout = llText;
        this.titleText = title;
        this.subtitleText = adText;
        this.priceText = priceText;
        this.actionText = actionText;
    }

    /**
     * Returns the LinearLayout root that callers attach to a parent.
     */
    @Override
    public View getRoot() {
        return root;
    }

}
