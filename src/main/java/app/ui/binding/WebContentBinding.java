/*
 * Holds a WebView together with a frame container, a logo image, a bottom bar and a caption under
 * a LinearLayout root; the constructor stores them and getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class WebContentBinding implements ViewBinding {
    public final LinearLayout root;

    public final FrameLayout container;

    public final ImageView logo;

    public final LinearLayout bottomBar;

    public final TextView caption;

    public final WebView webView;

    /**
     * flContainer becomes container, image becomes logo, llBottom becomes bottomBar and title
     * becomes caption; root and webView keep their names.
     */
    public WebContentBinding(LinearLayout root, FrameLayout flContainer, ImageView image,
                             LinearLayout llBottom, TextView title, WebView webView) {
        this.root = root;
        this.container = flContainer;

        this.logo = image;
        this.bottomBar = llBottom;
        this.caption = title;
        this.webView = webView;
    }

    @Override
    public View getRoot() {
        return root;
    }

}
