/*
 * Wraps an inflated layout whose root is a FrameLayout and exposes its image, indicator, list and
 * spring-scrolling views as final fields. inflate builds the view tree without a parent and passes
 * each lookup result straight to the constructor, which assigns the fields from the parameters.
 * getRoot returns that FrameLayout.
 */
package app.ui.binding;

import com.calsavan.comic.R;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melvitix.tools.widget.banner.BannerVip;
import com.melvitix.tools.widget.banner.IndicatorView;
import com.melvitix.tools.widget.nestedscrolling.SpringLayout;
import com.melvitix.tools.widget.nestedscrolling.SpringScrollView;

public final class BannerBinding implements ViewBinding {
    public final FrameLayout rootLayout;

    public final BannerVip b;

    public final ConstraintLayout fl;

    public final ImageView icTitle;

    public final IndicatorView indicatorView;

    public final RecyclerView rv;

    public final SpringLayout springLayout;

    public final SpringScrollView springScrollView;

    /**
     * The root view is passed twice, as rootView and as frameLayout. Fields are assigned by
     * parameter position, so the argument order must match the ids passed in inflate.
     */
    public BannerBinding(FrameLayout rootView, View frameLayout, BannerVip bannerView,
                         ConstraintLayout contentLayout, ImageView imageView, IndicatorView indicatorView,
                         RecyclerView recyclerView, SpringLayout springLayout, SpringScrollView springScrollView) {
        this.rootLayout = rootView;
        this.b = bannerView;
        this.fl = contentLayout;
        this.icTitle = imageView;
        this.indicatorView = indicatorView;
        this.rv = recyclerView;
        this.springLayout = springLayout;
        this.springScrollView = springScrollView;
    }

    /** The VIP home page: layout fragment_home_vip. */
    public static BannerBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToRoot false returns the inflated root detached, so the caller
        // must add getRoot() to its own container; layout attributes on the root element are not
        // applied by this call.
        View view = inflater.inflate(R.layout.fragment_home_vip, null, false);
        // No lookup result is checked for null, so an id absent from the layout leaves its field
        // null rather than throwing. The FrameLayout cast throws ClassCastException if the layout
        // root has another type.
        return new BannerBinding((FrameLayout) view, view, view.findViewById(R.id.b), view.findViewById(R.id.fl),
                view.findViewById(R.id.icTitle), view.findViewById(R.id.indicator), view.findViewById(R.id.rv),
                view.findViewById(R.id.spring_layout), view.findViewById(R.id.scrollView));
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }
}
