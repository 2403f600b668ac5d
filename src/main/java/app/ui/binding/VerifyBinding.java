/*
 * Inflates and binds a code-entry layout with a verification code view, a frame around it, a
 * refresh icon and a hint text. inflate builds the view tree and passes the looked-up children to
 * the constructor. getRoot then returns the root LinearLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.melvitix.tools.widget.VerifyCodeView;

public final class VerifyBinding implements ViewBinding {
    public final FrameLayout codeFrame;
    public final ImageView refreshIcon;
    public final LinearLayout rootLayout;
    public final VerifyCodeView codeView;
    public final TextView hintText;

    public VerifyBinding(LinearLayout rootLayoutIn, VerifyCodeView view,
            FrameLayout frameLayout, ImageView imageView, TextView textView) {
        rootLayout = rootLayoutIn;
        codeView = view;
        codeFrame = frameLayout;
        refreshIcon = imageView;
        hintText = textView;
    }

    /**
     * The view is inflated with a null parent and attachToRoot false, so the tree is detached and
     * the caller must add getRoot to a container. The lookups are not null-checked, so an absent
     * ID gives a null field instead of an exception. A root that is not a LinearLayout throws
     * ClassCastException.
     */
    public static VerifyBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(com.calsavan.comic.R.layout.activity_teenager_password, null, false);
        return new VerifyBinding((LinearLayout) view, view.findViewById(com.calsavan.comic.R.id.code_view),
                view.findViewById(com.calsavan.comic.R.id.code_frame), view.findViewById(com.calsavan.comic.R.id.refresh_icon),
                view.findViewById(com.calsavan.comic.R.id.hint_text));
    }

    @Override
    public View getRoot() { return rootLayout; }
}
