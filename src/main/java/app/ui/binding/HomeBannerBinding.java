/*
 * Collects the home banner layout's views under a FrameLayout root: a banner subscript and
 * backdrop, a home button, a content layout, an indicator, a RecyclerView, a spring layout, a
 * scroll view and a shadow view. inflate builds the hierarchy from R.layout.fragment_home_banner,
 * looks up each view by id and passes them to the constructor, which stores them in short-named
 * final fields. getRoot returns the inflated root for the caller to attach.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.calsavan.comic.R;

import com.calsavan.comic.mvvm.view.widget.HomeButtonView;
import com.melvitix.tools.widget.banner.BannerBackdropView;
import com.melvitix.tools.widget.banner.BannerSubscript;
import com.melvitix.tools.widget.banner.IndicatorView;
import com.melvitix.tools.widget.nestedscrolling.SpringLayout;
import com.melvitix.tools.widget.nestedscrolling.SpringScrollView;

import androidx.viewbinding.ViewBinding;

/**
 * Holds the banner views under a FrameLayout root (the hot and recommend home pages). Every field
 * is final and assigned once.
 */
public final class HomeBannerBinding implements ViewBinding {

    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final BannerSubscript b;

    @NonNull
    public final BannerBackdropView bbv;

    @NonNull
    public final HomeButtonView homeButton;

    @NonNull
    public final ConstraintLayout fl;

    @NonNull
    public final IndicatorView indicator;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final SpringLayout springLayout;

    @NonNull
    public final SpringScrollView scrollView;

    @NonNull
    public final View vShadow;

    /**
     * Parameters map onto short field names: subscript to b, backdrop to bbv, contentLayout to fl,
     * recyclerView to rv and divider to vShadow.
     */
    public HomeBannerBinding(@NonNull FrameLayout rootView, @NonNull BannerSubscript subscript, @NonNull BannerBackdropView backdrop, @NonNull HomeButtonView homeButton, @NonNull ConstraintLayout contentLayout, @NonNull IndicatorView indicator, @NonNull RecyclerView recyclerView, @NonNull SpringLayout springLayout, @NonNull SpringScrollView scrollView, @NonNull View divider) {
        this.rootView = rootView;
        this.b = subscript;
        this.bbv = backdrop;
        this.homeButton = homeButton;
        this.fl = contentLayout;
        this.indicator = indicator;
        this.rv = recyclerView;
        this.springLayout = springLayout;
        this.scrollView = scrollView;
        this.vShadow = divider;
    }

    /** The home feed page (hot and recommend): layout fragment_home_banner. */
    @NonNull
    public static HomeBannerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflating with a null parent and attachToRoot false returns the layout's own root, not
        // attached to anything, so the caller must add it to a parent itself.
        View view = inflater.inflate(R.layout.fragment_home_banner, null, false);
        // The root is cast to FrameLayout, so the layout's top element must be one. Each
        // findViewById result is passed straight to the constructor in its parameter order.
        return new HomeBannerBinding((FrameLayout) view, view.findViewById(R.id.b), view.findViewById(R.id.bbv),
                view.findViewById(R.id.homeButton), view.findViewById(R.id.fl), view.findViewById(R.id.indicator),
                view.findViewById(R.id.rv), view.findViewById(R.id.spring_layout), view.findViewById(R.id.scrollView),
                view.findViewById(R.id.vShadow));
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the inflated FrameLayout, the same object that inflate cast and passed as
        // rootView.
        return rootView;
    }
}
