package app.ui.binding;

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

/**
 * Groups the banner, indicator, list and spring-scrolling views of one layout. The root is a
 * FrameLayout, and getRoot always returns it.
 */
public final class BannerBinding implements ViewBinding {
    public final FrameLayout rootLayout;

    public final BannerVip bannerView;

    public final ConstraintLayout contentLayout;

    public final ImageView imageView;

    public final IndicatorView indicatorView;

    public final RecyclerView recyclerView;

    public final SpringLayout springLayout;

    public final SpringScrollView springScrollView;

    /**
     * Fields are assigned straight from the arguments with no null checks, so a null argument
     * leaves that field null for every later caller.
     */
    public BannerBinding(FrameLayout rootView, View frameLayout, BannerVip bannerView,
                         ConstraintLayout contentLayout, ImageView imageView, IndicatorView indicatorView,
                         RecyclerView recyclerView, SpringLayout springLayout, SpringScrollView springScrollView) {
        this.rootLayout = rootView;
        this.bannerView = bannerView;
        this.contentLayout = contentLayout;
        this.imageView = imageView;
        this.indicatorView = indicatorView;
        this.recyclerView = recyclerView;
        this.springLayout = springLayout;
        this.springScrollView = springScrollView;
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }
}
