/*
 * Holds a form section's three EditText inputs, its icons, frame and two text views under a
 * ConstraintLayout root, all fixed at construction so callers work with the views directly.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class SearchInputBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final EditText input;

    public final EditText inputSecond;

    public final EditText inputThird;

    public final FrameLayout frame;

    public final ImageView clearButton;

    public final ImageView eyeIcon;

    public final ImageView searchIcon;

    public final TextView label;

    public final TextView hint;

    /**
     * Icon fields are renamed from their arguments: ivClose becomes clearButton, ivChangeEt
     * becomes eyeIcon and ivIcon becomes searchIcon; label and hint come from tvName and tvHint.
     */
    public SearchInputBinding(ConstraintLayout root, ConstraintLayout clContainer,
                             EditText input, EditText inputSecond, EditText inputThird,
                             FrameLayout flFrame, ImageView ivClose, ImageView ivChangeEt,
                             ImageView ivIcon, TextView tvName, TextView tvHint) {
        this.root = root;

        this.input = input;

        this.inputSecond = inputSecond;

        this.inputThird = inputThird;

        this.frame = flFrame;
        this.clearButton = ivClose;
        this.eyeIcon = ivChangeEt;
        this.searchIcon = ivIcon;

        this.label = tvName;
        this.hint = tvHint;
    }

    /**
     * Returns the first constructor argument, the ConstraintLayout root.
     */
    @Override
    public View getRoot() {
        return root;
    }

}
