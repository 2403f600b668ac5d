/*
 * Holds a LinearLayout root together with a frame, a SpaceRecyclerView and a SpringLayout. The
 * views arrive only through the constructor, and getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.calsavan.comic.mvvm.view.widget.SpaceRecyclerView;
import com.melvitix.tools.widget.nestedscrolling.SpringLayout;

public final class SpaceRecyclerBinding implements ViewBinding {
    public final LinearLayout rootLayout;

    public final FrameLayout frameLayout;

    public final SpaceRecyclerView recyclerView;

    public final SpringLayout springLayout;

    /**
     * Fields are final and set once here, so a freshly inflated layout needs a new binding.
     */
    public SpaceRecyclerBinding(LinearLayout rootView, FrameLayout frameLayout,
                                SpaceRecyclerView recyclerView, SpringLayout springLayout) {
        this.rootLayout = rootView;
        this.frameLayout = frameLayout;
        this.recyclerView = recyclerView;
        this.springLayout = springLayout;
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }
}
