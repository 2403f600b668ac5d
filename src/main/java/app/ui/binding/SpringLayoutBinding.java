/*
 * Holds typed references to a layout whose root is a SpringLayout, with nine ConstraintLayout
 * sections, images, eight text views, a nested SpringLayout and a divider view. There is no bind
 * method here: the caller supplies every view to the constructor in the declared order, and the
 * constructor keeps a subset as public final fields. getRoot returns the rootView field, not the
 * springLayout field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.melvitix.tools.widget.nestedscrolling.SpringLayout;

public final class SpringLayoutBinding implements androidx.viewbinding.ViewBinding {
    public final SpringLayout rootView;

    public final ConstraintLayout layoutA;

    public final ConstraintLayout layoutB;

    public final ConstraintLayout layoutC;

    public final ConstraintLayout layoutD;

    public final ConstraintLayout layoutE;

    public final ConstraintLayout layoutF;

    public final ConstraintLayout layoutG;

    public final ConstraintLayout layoutH;

    public final ConstraintLayout layoutI;

    public final ImageView imageA;

    public final ImageView imageB;

    public final ImageView imageC;

    public final SpringLayout springLayout;

    public final TextView textA;

    public final TextView textB;

    public final TextView textC;

    public final TextView textD;

    public final TextView textE;

    public final TextView textF;

    public final TextView textG;

    public final TextView textH;

    public final View divider;

    /**
     * The constructor takes thirty-eight arguments. arcView, controlView, exView and the image
     * arguments imageC through imageN are accepted but not stored.
     */
    public SpringLayoutBinding(SpringLayout rootView,
                               View arcView,
                               View controlView,
                               TextView exView,
                               ConstraintLayout layoutA,
                               ConstraintLayout layoutB,
                               ConstraintLayout layoutC,
                               ConstraintLayout layoutD,
                               ConstraintLayout layoutE,
                               ConstraintLayout layoutF,
                               ConstraintLayout layoutG,
                               ConstraintLayout layoutH,
                               ConstraintLayout layoutI,
                               ImageView imageA,
                               ImageView imageB,
                               ImageView imageC,
                               ImageView imageD,
                               ImageView imageE,
                               ImageView imageF,
                               ImageView imageG,
                               ImageView imageH,
                               ImageView imageI,
                               ImageView imageJ,
                               ImageView imageK,
                               ImageView imageL,
                               ImageView imageM,
                               ImageView imageN,
                               ImageView imageO,
                               SpringLayout springLayout,
                               TextView textA,
                               TextView textB,
                               TextView textC,
                               TextView textD,
                               TextView textE,
                               TextView textF,
                               TextView textG,
                               TextView textH,
                               View lineView) {
        // Many arguments share a type, so a misordered call still compiles and binds the wrong
        // view; keep the parameter order in step with the calling code.
        this.rootView = rootView;
        this.layoutA = layoutA;
        this.layoutB = layoutB;
        this.layoutC = layoutC;
        this.layoutD = layoutD;
        this.layoutE = layoutE;
        this.layoutF = layoutF;
        this.layoutG = layoutG;
        this.layoutH = layoutH;
        this.layoutI = layoutI;
        this.imageA = imageA;
        this.imageB = imageB;
        // The imageC field is filled from the argument named imageO, the last of the fifteen image
        // arguments, not from the argument named imageC.
        this.imageC = imageO;
        this.springLayout = springLayout;
        this.textA = textA;
        this.textB = textB;
        this.textC = textC;
        this.textD = textD;
        this.textE = textE;
        this.textF = textF;
        this.textG = textG;
        this.textH = textH;
        // divider holds the view passed as lineView, the final argument.
        this.divider = lineView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

}
