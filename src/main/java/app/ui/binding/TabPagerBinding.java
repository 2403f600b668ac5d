/*
 * Holds a tabbed pager screen's views under a FrameLayout root: a content frame, left and right
 * panels, a TabLayout, a title and a ViewPager. The constructor stores all seven arguments one to
 * one, and getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBinding;

public final class TabPagerBinding implements ViewBinding {

    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final FrameLayout contentFrame;

    @NonNull
    public final LinearLayout leftPanel;

    @NonNull
    public final LinearLayout rightPanel;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ViewPager pager;

    /**
     * The constructor does not connect the TabLayout and ViewPager; that needs a separate call
     * such as TabLayout.setupWithViewPager.
     */
    public TabPagerBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout contentFrame, @NonNull LinearLayout leftPanel, @NonNull LinearLayout rightPanel, @NonNull TabLayout tabLayout, @NonNull TextView titleText, @NonNull ViewPager pager) {
        this.rootView = rootView;
        this.contentFrame = contentFrame;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.tabLayout = tabLayout;
        this.titleText = titleText;
        this.pager = pager;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
