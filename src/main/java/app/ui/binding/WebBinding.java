/*
 * Holds references to a web page screen's root LinearLayout, its FrameLayout and its web view. The
 * constructor sets these, and getRoot exposes the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.iBookStar.views.YmWebView;
import com.melvitix.tools.widget.nestedscrolling.SpringLayout;

public final class WebBinding implements ViewBinding {
    public final FrameLayout webFrame;
    public final LinearLayout rootLayout;
    public final YmWebView webView;

    /**
     * Arguments are positional: root, frame, spring layout, then web view.
     */
    public WebBinding(LinearLayout rootLayoutIn, FrameLayout frameLayout, SpringLayout springLayout,
            YmWebView webViewIn) {
        rootLayout = rootLayoutIn;
        webFrame = frameLayout;
        webView = webViewIn;
    }

    @Override
    public View getRoot() { return rootLayout; }
}
