/*
 * Holds views of a layout whose root is itself a SpringLayout, along with a LinearLayout, a
 * RecyclerView and a second SpringLayout, all supplied through the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melvitix.tools.widget.nestedscrolling.SpringLayout;

public final class SpringListBinding implements ViewBinding {
    public final SpringLayout rootLayout;

    public final LinearLayout llCommentNull;

    public final RecyclerView rv;

    public final SpringLayout footerLayout;

    /**
     * rootView and springLayout share a type and footerLayout receives the latter. The order of
     * these two arguments therefore decides which view getRoot returns.
     */
    public SpringListBinding(SpringLayout rootView, LinearLayout linearLayout,
                             RecyclerView recyclerView, SpringLayout springLayout) {
        this.rootLayout = rootView;
        this.llCommentNull = linearLayout;
        this.rv = recyclerView;
        this.footerLayout = springLayout;
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }
}
