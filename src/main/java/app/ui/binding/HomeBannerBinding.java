package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.calsavan.comic.mvvm.view.widget.HomeButtonView;
import com.melvitix.tools.widget.banner.BannerBackdropView;
import com.melvitix.tools.widget.banner.BannerSubscript;
import com.melvitix.tools.widget.banner.IndicatorView;
import com.melvitix.tools.widget.nestedscrolling.SpringLayout;
import com.melvitix.tools.widget.nestedscrolling.SpringScrollView;

import androidx.viewbinding.ViewBinding;

/**
 * Holds the banner views under a FrameLayout root. Every field is final and assigned once.
 */
public final class HomeBannerBinding implements ViewBinding {

    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final IndicatorView indicator;

    @NonNull
    public final BannerSubscript subscript;

    @NonNull
    public final BannerBackdropView backdrop;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final SpringLayout springLayout;

    @NonNull
    public final HomeButtonView homeButton;

    @NonNull
    public final SpringScrollView scrollView;

    @NonNull
    public final View divider;

    /**
     * Arguments come in a different order from the field declarations, so callers must follow this
     * parameter list. divider is a plain View, so any view placed there still compiles.
     */
    public HomeBannerBinding(@NonNull FrameLayout rootView, @NonNull BannerSubscript subscript, @NonNull BannerBackdropView backdrop, @NonNull HomeButtonView homeButton, @NonNull ConstraintLayout contentLayout, @NonNull IndicatorView indicator, @NonNull RecyclerView recyclerView, @NonNull SpringLayout springLayout, @NonNull SpringScrollView scrollView, @NonNull View divider) {
        this.rootView = rootView;
        this.subscript = subscript;
        this.backdrop = backdrop;
        this.homeButton = homeButton;
        this.contentLayout = contentLayout;
        this.indicator = indicator;
        this.recyclerView = recyclerView;
        this.springLayout = springLayout;
        this.scrollView = scrollView;
        this.divider = divider;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
