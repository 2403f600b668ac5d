/*
 * Holds typed references to a form whose root is a ConstraintLayout, with two EditText fields, a
 * frame, two images and three text views. Only the constructor fills the fields, so callers must
 * look up each view and pass it in order; getRoot hands back the root ConstraintLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class EditFormBinding implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout rootView;

    public final EditText editA;

    public final EditText editB;

    public final FrameLayout frame;

    public final ImageView imageA;

    public final ImageView imageB;

    public final TextView textA;

    public final TextView tvResend;

    public final TextView textC;

    /**
     * The text argument names are shifted: tvResend is filled from textView, and textC from the
     * argument named textB. Callers must pass by position, not by name.
     */
    public EditFormBinding(ConstraintLayout rootView,
                           ConstraintLayout layout,
                           EditText editA,
                           EditText editB,
                           FrameLayout frame,
                           ImageView imageA,
                           ImageView imageB,
                           TextView textA,
                           TextView textView,
                           TextView textB) {
        // The second argument, layout, is taken but not stored, so the constructor keeps nine of
        // its ten arguments.
        this.rootView = rootView;
        this.editA = editA;
        this.editB = editB;
        this.frame = frame;
        this.imageA = imageA;
        this.imageB = imageB;
        this.textA = textA;
        this.tvResend = textView;
        this.textC = textB;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

}
