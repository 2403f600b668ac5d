/*
 * Holds typed references to a LinearLayout-rooted layout containing a VerifyCodeView, a frame, an
 * image and a text view. The constructor keeps each argument unchanged in the field of the same
 * name, and getRoot returns the LinearLayout for the caller to attach.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvitix.tools.widget.VerifyCodeView;

public final class VerifyCodeBinding implements androidx.viewbinding.ViewBinding {
    public final LinearLayout rootView;

    public final VerifyCodeView codeView;

    public final FrameLayout frame;

    public final ImageView imageView;

    public final TextView textView;

    /**
     * All five arguments are stored and none is checked, so a null passed in stays null in its
     * field.
     */
    public VerifyCodeBinding(LinearLayout rootView,
                             VerifyCodeView codeView,
                             FrameLayout frame,
                             ImageView imageView,
                             TextView textView) {
        this.rootView = rootView;
        this.codeView = codeView;
        this.frame = frame;
        this.imageView = imageView;
        this.textView = textView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
