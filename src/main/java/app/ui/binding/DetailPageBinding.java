/*
 * Keeps final references to the views of a ConstraintLayout-rooted screen that contains two
 * RecyclerViews, a SpringScrollView and a SpringLayout. The constructor fills the fields once and
 * they are then exposed publicly, with getRoot returning the top layout. No lookup happens here;
 * the caller supplies views it has already found.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melvitix.tools.widget.nestedscrolling.SpringLayout;
import com.melvitix.tools.widget.nestedscrolling.SpringScrollView;

public final class DetailPageBinding implements ViewBinding {

    public final ConstraintLayout rootLayout;
    public final ConstraintLayout contentLayout;
    public final TextView titleText;
    /**
     * Filled from the constructor's authorText parameter, so match this field to that argument
     * position when reading call sites.
     */
    public final TextView loginText;
    public final TextView statusText;
    public final TextView dateText;
    public final TextView countText;
    public final ImageView coverImage;
    public final ImageView avatarImage;
    public final ConstraintLayout footerLayout;
    public final FrameLayout overlayFrame;
    public final SpringLayout springLayout;
    public final SpringScrollView scrollView;
    public final FrameLayout headerFrame;
    public final RecyclerView primaryList;
    public final RecyclerView secondaryList;
    /**
     * Filled from the constructor's secondaryLayout parameter, not from a parameter of the same
     * name.
     */
    public final ConstraintLayout loginLayout;
    public final ImageView backgroundImage;
    public final ConstraintLayout actionLayout;
    /**
     * Field names and parameter names do not always match, as the two login fields show, so read
     * each mapping from the assignments rather than from the names. The parameter list interleaves
     * many same-typed views, such as consecutive ImageView and TextView arguments, so a swapped
     * pair compiles silently and binds the wrong widget. Nothing is null-checked.
     */
    public DetailPageBinding(
            ConstraintLayout root,
            FrameLayout headerFrame,
            ConstraintLayout contentLayout,
            ConstraintLayout footerLayout,
            FrameLayout overlayFrame,
            ImageView extraImage,
            ImageView coverImage,
            ImageView avatarImage,
            ImageView backgroundImage,
            ConstraintLayout secondaryLayout,
            ConstraintLayout actionLayout,
            SpringScrollView scrollView,
            RecyclerView primaryList,
            RecyclerView secondaryList,
            SpringLayout springLayout,
            RelativeLayout firstRow,
            RelativeLayout secondRow,
            TextView titleText,
            TextView extraText,
            TextView authorText,
            TextView statusText,
            TextView dateText,
            TextView countText,
            TextView spareText) {
        this.rootLayout = root;
        this.headerFrame = headerFrame;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.overlayFrame = overlayFrame;
        this.coverImage = coverImage;
        this.avatarImage = avatarImage;
        this.backgroundImage = backgroundImage;
        this.loginLayout = secondaryLayout;
        this.actionLayout = actionLayout;
        this.scrollView = scrollView;
        this.primaryList = primaryList;
        this.secondaryList = secondaryList;
        this.springLayout = springLayout;
        this.titleText = titleText;
        this.loginText = authorText;
        this.statusText = statusText;
        this.dateText = dateText;
        this.countText = countText;
    }

    /**
     * Returns the ConstraintLayout that was passed as root.
     */
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
