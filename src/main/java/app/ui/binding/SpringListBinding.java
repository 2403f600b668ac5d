package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melvitix.tools.widget.nestedscrolling.SpringLayout;

/**
 * The root is a SpringLayout, and springLayout is a second SpringLayout field. getRoot returns
 * rootLayout, not springLayout.
 */
public final class SpringListBinding implements ViewBinding {
    public final SpringLayout rootLayout;

    public final LinearLayout linearLayout;

    public final RecyclerView recyclerView;

    public final SpringLayout springLayout;

    public SpringListBinding(SpringLayout rootView, LinearLayout linearLayout,
                             RecyclerView recyclerView, SpringLayout springLayout) {
        this.rootLayout = rootView;
        this.linearLayout = linearLayout;
        this.recyclerView = recyclerView;
        this.springLayout = springLayout;
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }
}
