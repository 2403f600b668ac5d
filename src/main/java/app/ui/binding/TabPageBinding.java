/*
 * Binds a RelativeLayout page with a FrameLayout, an ImageView, a LinearLayout, a TabLayout and a
 * ViewPager, each stored by the constructor in a final field; getRoot returns the RelativeLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public final class TabPageBinding implements ViewBinding {
  @NonNull public final RelativeLayout rootView;

  @NonNull public final FrameLayout container;

  @NonNull public final ImageView ivBack;

  @NonNull public final LinearLayout llOptions;

  /**
   * Nothing here links the TabLayout to the ViewPager; this class only holds both references, so
   * any pairing of the two has to happen wherever the binding is used.
   */
  @NonNull public final TabLayout tabLayout;

  @NonNull public final ViewPager viewpager;

  public TabPageBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout container,
      @NonNull ImageView ivBack, @NonNull LinearLayout llOptions, @NonNull TabLayout tabLayout,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.container = container;
    this.ivBack = ivBack;
    this.llOptions = llOptions;
    this.tabLayout = tabLayout;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
