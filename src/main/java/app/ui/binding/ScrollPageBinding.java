package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calsavan.comic.mvvm.view.widget.SpaceRecyclerView;
import com.melvitix.tools.widget.nestedscrolling.SpringLayout;
import com.melvitix.tools.widget.nestedscrolling.SpringScrollView;

/**
 * Binding for a scrolling page built on a SpringScrollView inside a SpringLayout, with two lists
 * and bottom tip views.
 */
public final class ScrollPageBinding implements ViewBinding {
  @NonNull public final RelativeLayout rootView;

  @NonNull public final ImageView ivBottomImg;

  @NonNull public final LinearLayout llOptions;

  @NonNull public final LinearLayout llOptions1;

  @NonNull public final LinearLayout llOptions2;

  @NonNull public final LinearLayout llOptions3;

  @NonNull public final SpringScrollView nes;

  @NonNull public final SpaceRecyclerView recycler;

  @NonNull public final RecyclerView recycler1;

  @NonNull public final SpringLayout refreshLayout;

  @NonNull public final TextView tv2;

  @NonNull public final TextView tvBottomTip;

  @NonNull public final ImageView ivEnd;

  /**
   * Parameters are positional. llOptions through llOptions3 are four LinearLayouts in a row, and
   * three ImageViews share one type, so a shifted argument compiles but binds the wrong view.
   * ivEnd comes last.
   */
  public ScrollPageBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iv,
      @NonNull ImageView ivBottomImg, @NonNull LinearLayout llOptions,
      @NonNull LinearLayout llOptions1, @NonNull LinearLayout llOptions2,
      @NonNull LinearLayout llOptions3, @NonNull SpringScrollView nes,
      @NonNull SpaceRecyclerView recycler, @NonNull RecyclerView recycler1,
      @NonNull SpringLayout refreshLayout, @NonNull TextView tv, @NonNull TextView tv2,
      @NonNull TextView tvBottomTip, @NonNull ImageView ivEnd) {
    this.rootView = rootView;
    this.ivBottomImg = ivBottomImg;
    this.llOptions = llOptions;
    this.llOptions1 = llOptions1;
    this.llOptions2 = llOptions2;
    this.llOptions3 = llOptions3;
    this.nes = nes;
    this.recycler = recycler;
    this.recycler1 = recycler1;
    this.refreshLayout = refreshLayout;
    this.tv2 = tv2;
    this.tvBottomTip = tvBottomTip;
    this.ivEnd = ivEnd;
  }

  /**
   * Returns the RelativeLayout root.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
