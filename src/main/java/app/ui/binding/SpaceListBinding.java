/*
 * Holds a list screen's LinearLayout root together with a frame, an icon, a SpaceRecyclerView, a
 * SpringLayout and a text view, all assigned once in the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.calsavan.comic.mvvm.view.widget.SpaceRecyclerView;
import com.melvitix.tools.widget.nestedscrolling.SpringLayout;

public final class SpaceListBinding implements ViewBinding {
    public final LinearLayout root;

    public final FrameLayout frame;

    public final ImageView icon;

    public final SpaceRecyclerView recyclerView;

    public final SpringLayout springLayout;

    public final TextView emptyText;

    /**
     * Each argument goes to the field of the same name except empty, which becomes emptyText.
     */
    public SpaceListBinding(LinearLayout root, FrameLayout frame, ImageView icon,
                            SpaceRecyclerView recyclerView, SpringLayout springLayout,
                            TextView empty) {
        this.root = root;
        this.frame = frame;
        this.icon = icon;

        this.recyclerView = recyclerView;
        this.springLayout = springLayout;

        this.emptyText = empty;
    }

    /**
     * Returns the LinearLayout root for attaching to a parent.
     */
    @Override
    public View getRoot() {
        return root;
    }

}
