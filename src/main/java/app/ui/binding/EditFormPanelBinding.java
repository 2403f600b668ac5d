/*
 * Holds typed references to a form panel rooted at a ConstraintLayout, with four EditText fields,
 * a text view, a frame and a nested ImageTitleBinding. The constructor is the only way to fill it
 * and takes the views in their declared order.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class EditFormPanelBinding implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout rootView;

    public final FrameLayout frame;

    /**
     * A nested binding rather than a single view, so the panel's own views are reached through its
     * fields.
     */
    public final ImageTitleBinding panel;

    public final EditText editA;

    public final EditText editB;

    public final EditText editC;

    public final TextView textView;

    public final EditText editD;

    /**
     * dividerView is accepted last, but no field keeps it.
     */
    public EditFormPanelBinding(ConstraintLayout rootView,
                                FrameLayout frame,
                                ImageTitleBinding panel,
                                EditText editA,
                                EditText editB,
                                EditText editC,
                                TextView textView,
                                EditText editD,
                                View dividerView) {
        this.rootView = rootView;
        this.frame = frame;
        this.panel = panel;
        this.editA = editA;
        this.editB = editB;
        this.editC = editC;
        this.textView = textView;
        this.editD = editD;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
