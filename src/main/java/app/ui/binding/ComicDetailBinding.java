/*
 * Gives a detail screen typed access to its views, with a FrameLayout root and a SpringScrollView
 * and SpringLayout among its children. The constructor takes every view of the layout in one long
 * positional list and keeps only those exposed as public final fields. No bind or inflate method
 * appears here, so the caller must find each view itself and pass it in the order the parameters
 * are declared. getRoot returns the root frame.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;

import com.melvitix.tools.widget.nestedscrolling.SpringLayout;
import com.melvitix.tools.widget.nestedscrolling.SpringScrollView;

/**
 * The binding holds references only; it keeps no state of its own and does not change the views it
 * holds.
 */
public final class ComicDetailBinding implements androidx.viewbinding.ViewBinding {
    public final FrameLayout rootView;

    public final ConstraintLayout contentLayout;

    public final Group group;

    public final FrameLayout frameA;

    public final FrameLayout frameB;

    public final ImageView imageA;

    public final ImageView imageB;

    public final ImageView coverImage;

    public final ImageView imageC;

    public final ImageView imageD;

    public final ImageView imageE;

    public final ImageView imageF;

    public final TextView textA;

    public final SpringScrollView scrollView;

    public final SpringLayout springLayout;

    public final TextView textB;

    public final TextView textC;

    public final TextView textD;

    public final TextView textE;

    public final TextView textF;

    public final TextView textG;

    public final TextView textH;

    public final TextView textI;

    public final TextView textJ;

    /**
     * Arguments are matched by position only, and many share a type, such as the runs of ImageView
     * and TextView. Passing two views in swapped order therefore compiles and binds the wrong view
     * to a field. The mask, arc, title layout, guideline, error, preview, intro, tag and title
     * views are accepted but no field keeps them, so reaching them later needs a fresh lookup from
     * the root.
     */
    public ComicDetailBinding(FrameLayout rootView,
                              View mask2,
                              View mask1,
                              ImageView arcView,
                              ImageView coverImage,
                              ConstraintLayout layout,
                              ConstraintLayout titleLayout,
                              Group group,
                              FrameLayout frameA,
                              FrameLayout frameB,
                              Guideline guideline,
                              ImageView imageA,
                              ImageView imageB,
                              ImageView errorView,
                              ImageView imageC,
                              ImageView imageD,
                              ImageView imageE,
                              ImageView imageF,
                              TextView textA,
                              SpringScrollView scrollView,
                              SpringLayout springLayout,
                              TextView textPreview,
                              TextView textIntro,
                              TextView textTag,
                              TextView textB,
                              TextView textC,
                              TextView textD,
                              TextView textE,
                              TextView textF,
                              TextView textG,
                              TextView textH,
                              TextView textTitle,
                              TextView textI,
                              TextView textJ) {
        this.rootView = rootView;
        this.coverImage = coverImage;
        // contentLayout is filled from the argument named layout; titleLayout is not kept.
        this.contentLayout = layout;
        this.group = group;
        this.frameA = frameA;
        this.frameB = frameB;
        this.imageA = imageA;
        this.imageB = imageB;
        this.imageC = imageC;
        this.imageD = imageD;
        this.imageE = imageE;
        this.imageF = imageF;
        this.textA = textA;
        this.scrollView = scrollView;
        this.springLayout = springLayout;
        this.textB = textB;
        this.textC = textC;
        this.textD = textD;
        this.textE = textE;
        this.textF = textF;
        this.textG = textG;
        this.textH = textH;
        this.textI = textI;
        this.textJ = textJ;
    }

    /**
     * Returns the root FrameLayout, the view to pass to setContentView or to add to a parent.
     */
    @Override
    public View getRoot() {
        return rootView;
    }

}
