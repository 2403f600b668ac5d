/*
 * Holds a LinearLayout root with a WebView, an image, a text view and an inner LinearLayout, all
 * supplied through the constructor. getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class WebPageBinding implements ViewBinding {
    public final LinearLayout rootLayout;

    public final ImageView imageView;

    public final LinearLayout linearContent;

    public final TextView textView;

    public final WebView webView;

    /**
     * rootView and linearContent are both LinearLayout, so swapping them compiles but makes
     * getRoot return the inner layout.
     */
    public WebPageBinding(LinearLayout rootView, FrameLayout frameLayout, ImageView imageView,
                          LinearLayout linearContent, TextView textView, WebView webView) {
        this.rootLayout = rootView;
        this.imageView = imageView;
        this.linearContent = linearContent;
        this.textView = textView;
        this.webView = webView;
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }
}
