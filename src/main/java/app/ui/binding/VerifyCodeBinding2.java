/*
 * Holds a LinearLayout root with a code input view, a frame, an image and a title text, stored as
 * given by the constructor and reached by callers through the fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.melvitix.tools.widget.VerifyCodeView;

public final class VerifyCodeBinding2 implements ViewBinding {
    public final LinearLayout root;

    public final VerifyCodeView codeInput;

    public final FrameLayout frame;

    public final ImageView image;

    public final TextView title;

    public VerifyCodeBinding2(LinearLayout root, VerifyCodeView codeInput, FrameLayout frame,
                              ImageView image, TextView title) {
        this.root = root;

        this.codeInput = codeInput;
        this.frame = frame;
        this.image = image;
        this.title = title;

    }

    /**
     * Returns the root passed first to the constructor.
     */
    @Override
    public View getRoot() {
        return root;
    }

}
