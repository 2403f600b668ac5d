/*
 * Inflates a screen layout rooted at a RelativeLayout that contains a bottom navigation bar, a
 * cover image and an open-book view, and keeps those in fields. inflate passes each lookup
 * straight to the constructor without checks, so a missing id yields a null field instead of an
 * exception. getRoot returns the RelativeLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.calsavan.comic.R;
import com.calsavan.comic.mvvm.view.widget.OpenBookView;
import com.melvitix.tools.widget.BottomNavigationBar;

public final class OpenBookNavBinding implements ViewBinding {
    public final RelativeLayout rootLayout;

    public final BottomNavigationBar navigationBar;

    public final ImageView coverImage;

    public final OpenBookView openBookView;

    public final RelativeLayout contentLayout;

    /**
     * Arguments are assigned by position. rootView and contentLayout share the RelativeLayout
     * type, so swapping them would change what getRoot returns.
     */
    public OpenBookNavBinding(RelativeLayout rootView, BottomNavigationBar navigationBar,
                              FrameLayout frameLayout, ImageView coverImage, OpenBookView openBookView,
                              RelativeLayout contentLayout) {
        this.rootLayout = rootView;
        this.navigationBar = navigationBar;
        this.coverImage = coverImage;
        this.openBookView = openBookView;
        this.contentLayout = contentLayout;
    }

    public static OpenBookNavBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToRoot false returns the root detached; the caller must add
        // getRoot() to a container or set it as content.
        View view = inflater.inflate(R.layout.activity_main, null, false);
        return new OpenBookNavBinding((RelativeLayout) view, view.findViewById(R.id.navigationBar),
                view.findViewById(R.id.frameLayout), view.findViewById(R.id.coverImage),
                view.findViewById(R.id.openBookView), view.findViewById(R.id.contentLayout));
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }
}
