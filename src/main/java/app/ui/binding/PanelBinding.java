/*
 * Holds a panel's root ConstraintLayout, its FrameLayout and a nested binding for the content it
 * includes. The constructor sets these, and getRoot exposes the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class PanelBinding implements ViewBinding {
    public final FrameLayout panelFrame;
    /**
     * A nested binding object, not a View. Callers reach the included content's views through its
     * own fields.
     */
    public final ImageTitleBinding panelContent;
    public final ConstraintLayout rootLayout;

    public PanelBinding(ConstraintLayout rootLayoutIn, View navigationBar, View statusBar,
            View dimView, View panelView, FrameLayout frameLayout, ImageTitleBinding titleContent,
            ImageView arrowView, ImageView iconView, ImageView closeView, TextView subtitle,
            TextView title, TextView action) {
        rootLayout = rootLayoutIn;
        panelFrame = frameLayout;
        panelContent = titleContent;
    }

    @Override
    public View getRoot() { return rootLayout; }
}
