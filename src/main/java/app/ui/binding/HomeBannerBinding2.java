/*
 * Collects the views of a home banner section, such as the backdrop, subscript, indicator, button,
 * list and spring-scrolling containers, into final fields on a FrameLayout root. The constructor
 * only stores the references; callers reach the children through these fields and attach the whole
 * tree through getRoot.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calsavan.comic.mvvm.view.widget.HomeButtonView;
import com.melvitix.tools.widget.banner.BannerBackdropView;
import com.melvitix.tools.widget.banner.BannerSubscript;
import com.melvitix.tools.widget.banner.IndicatorView;
import com.melvitix.tools.widget.nestedscrolling.SpringLayout;
import com.melvitix.tools.widget.nestedscrolling.SpringScrollView;

public final class HomeBannerBinding2 implements ViewBinding {
    public final FrameLayout root;

    public final BannerSubscript subscript;

    public final BannerBackdropView banner;

    public final HomeButtonView homeButton;

    public final ConstraintLayout content;

    public final IndicatorView indicator;

    public final RecyclerView list;

    public final SpringLayout springLayout;

    public final SpringScrollView scrollView;

    public final View divider;

    /**
     * Parameter names differ from some field names: clContent becomes content, recyclerView
     * becomes list and top becomes divider, while the rest map to fields of the same name.
     */
    public HomeBannerBinding2(FrameLayout root, BannerSubscript subscript,
                             BannerBackdropView banner, HomeButtonView homeButton,
                             ConstraintLayout clContent, IndicatorView indicator,
                             RecyclerView recyclerView, SpringLayout springLayout,
                             SpringScrollView scrollView, View top) {
        this.root = root;
        this.subscript = subscript;
        this.banner = banner;
        this.homeButton = homeButton;
        this.content = clContent;
        this.indicator = indicator;
        this.list = recyclerView;

        this.springLayout = springLayout;
        this.scrollView = scrollView;
        this.divider = top;
    }

    /**
     * Returns the FrameLayout root, the view to add to a parent or set as content.
     */
    @Override
    public View getRoot() {
        return root;
    }

}
