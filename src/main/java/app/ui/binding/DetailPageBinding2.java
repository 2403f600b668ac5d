/*
 * Gathers the views of a page built on a LinearLayout root: an AppBarLayout, a ConstraintLayout
 * and a FrameLayout, an ImageView, two LinearLayouts, one SpaceRecyclerView and four plain
 * RecyclerViews, a SpringLayout and a TextView. All fourteen references go through the constructor
 * into final fields, so a binding never changes which views it points to. getRoot hands back the
 * LinearLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.calsavan.comic.mvvm.view.widget.SpaceRecyclerView;
import com.melvitix.tools.widget.nestedscrolling.SpringLayout;

public final class DetailPageBinding2 implements ViewBinding {
  @NonNull public final LinearLayout rootView;

  @NonNull public final AppBarLayout appBar;

  @NonNull public final ConstraintLayout clTop;

  @NonNull public final FrameLayout flTop;

  @NonNull public final ImageView imageview1;

  @NonNull public final LinearLayout llCate;

  @NonNull public final LinearLayout llOptions;

  /**
   * recyclerView is typed as SpaceRecyclerView, unlike recyclerview2 to recyclerview5, so code
   * reaching it through this field gets that subclass's members without a cast.
   */
  @NonNull public final SpaceRecyclerView recyclerView;

  @NonNull public final RecyclerView recyclerview2;

  @NonNull public final RecyclerView recyclerview3;

  @NonNull public final RecyclerView recyclerview4;

  @NonNull public final RecyclerView recyclerview5;

  @NonNull public final SpringLayout refreshLayout;

  @NonNull public final TextView textview5;

  public DetailPageBinding2(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull ConstraintLayout clTop, @NonNull FrameLayout flTop,
      @NonNull ImageView imageview1, @NonNull LinearLayout llCate, @NonNull LinearLayout llOptions,
      @NonNull SpaceRecyclerView recyclerView, @NonNull RecyclerView recyclerview2,
      @NonNull RecyclerView recyclerview3, @NonNull RecyclerView recyclerview4,
      @NonNull RecyclerView recyclerview5, @NonNull SpringLayout refreshLayout,
      @NonNull TextView textview5) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.clTop = clTop;
    this.flTop = flTop;
    this.imageview1 = imageview1;
    this.llCate = llCate;
    this.llOptions = llOptions;
    this.recyclerView = recyclerView;
    this.recyclerview2 = recyclerview2;
    this.recyclerview3 = recyclerview3;
    this.recyclerview4 = recyclerview4;
    this.recyclerview5 = recyclerview5;
    this.refreshLayout = refreshLayout;
    this.textview5 = textview5;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
