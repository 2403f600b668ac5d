/*
 * Keeps a RecyclerView, an inner SpringLayout, a text view and a constraint Group of a list layout
 * whose own root is also a SpringLayout; getRoot returns that outer root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melvitix.tools.widget.nestedscrolling.SpringLayout;

public final class SpringListBinding3 implements ViewBinding {
    public final SpringLayout root;

    public final RecyclerView list;

    public final SpringLayout innerLayout;

    public final TextView text;

    public final Group group;

    /**
     * list takes recyclerView, innerLayout takes springLayout and group takes infoGroup; text
     * takes the argument named text, not first or random, which are also TextViews.
     */
    public SpringListBinding3(SpringLayout root, TextView first,
                              ConstraintLayout layoutSearch, ImageView mSearchResultView,
                              ImageView eraseImg, RecyclerView recyclerView, SpringLayout springLayout,
                              TextView random, TextView text, View space, Group infoGroup) {
        this.root = root;

        this.list = recyclerView;
        this.innerLayout = springLayout;

        this.text = text;

        this.group = infoGroup;
    }

    @Override
    public View getRoot() {
        return root;
    }

}
