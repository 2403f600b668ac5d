/*
 * Holds a SpringLayout root, a LinearLayout, a RecyclerView and a second SpringLayout, all set
 * once by the constructor, with getRoot returning the root SpringLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melvitix.tools.widget.nestedscrolling.SpringLayout;

public final class SpringListBinding2 implements ViewBinding {

    /**
     * rootLayout and footerLayout share the SpringLayout type, so the compiler cannot tell their
     * arguments apart, and passing the same instance for both is not prevented.
     */
    public final SpringLayout rootLayout;
    public final LinearLayout headerRow;
    public final SpringLayout footerLayout;
    public final RecyclerView itemList;
    public SpringListBinding2(
            SpringLayout root,
            LinearLayout headerRow,
            RecyclerView itemList,
            SpringLayout footerLayout) {
        this.rootLayout = root;
        this.headerRow = headerRow;
        this.itemList = itemList;
        this.footerLayout = footerLayout;
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }
}
