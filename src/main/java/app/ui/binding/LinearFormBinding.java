/*
 * Holds typed references to a ConstraintLayout-rooted form with one edit field, a frame, two
 * images, three linear layouts and two text views. There is no bind method: callers find every
 * view and pass it to the constructor in order, and getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class LinearFormBinding implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout rootView;

    public final EditText editText;

    public final FrameLayout frame;

    public final ImageView imageA;

    public final ImageView imageB;

    public final LinearLayout layoutA;

    public final LinearLayout layoutB;

    public final LinearLayout layoutC;

    public final TextView textA;

    public final TextView textB;

    /**
     * layout and textLabel are accepted but not stored, so of the three TextView arguments, the
     * fields textA and textB take the second and third. Swapping any two arguments of the same
     * type compiles without error.
     */
    public LinearFormBinding(ConstraintLayout rootView,
                             ConstraintLayout layout,
                             EditText editText,
                             FrameLayout frame,
                             ImageView imageA,
                             ImageView imageB,
                             LinearLayout layoutA,
                             LinearLayout layoutB,
                             LinearLayout layoutC,
                             TextView textLabel,
                             TextView textA,
                             TextView textB) {
        this.rootView = rootView;
        this.editText = editText;
        this.frame = frame;
        this.imageA = imageA;
        this.imageB = imageB;
        this.layoutA = layoutA;
        this.layoutB = layoutB;
        this.layoutC = layoutC;
        this.textA = textA;
        this.textB = textB;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

}
