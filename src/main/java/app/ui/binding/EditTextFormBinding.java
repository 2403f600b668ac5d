/*
 * Holds typed references to a text form rooted at a ConstraintLayout: two edit fields, a frame,
 * two images and two labels. Views enter only through the constructor, in declared order, and
 * getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class EditTextFormBinding implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout rootView;

    public final EditText editA;

    public final EditText editB;

    public final FrameLayout frame;

    public final ImageView imageA;

    public final ImageView imageB;

    public final TextView textA;

    public final TextView textB;

    /**
     * The fields are named differently from the arguments: editA takes titleView, editB takes
     * messageView, imageA takes requiredView and imageB takes clearView. The layout argument is
     * not kept.
     */
    public EditTextFormBinding(ConstraintLayout rootView,
                               ConstraintLayout layout,
                               EditText titleView,
                               EditText messageView,
                               FrameLayout frame,
                               ImageView requiredView,
                               ImageView clearView,
                               TextView textA,
                               TextView textB) {
        this.rootView = rootView;
        this.editA = titleView;
        this.editB = messageView;
        this.frame = frame;
        this.imageA = requiredView;
        this.imageB = clearView;
        this.textA = textA;
        this.textB = textB;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

}
