/*
 * Binds a scrolling page under a RelativeLayout root: two ImageViews, four LinearLayouts, a
 * SpringScrollView, a SpaceRecyclerView and a RecyclerView, a SpringLayout, three TextViews and a
 * final ImageView. The constructor maps its fifteen arguments onto fields with different names,
 * and getRoot returns the root.
 */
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

public final class ScrollPageBinding implements ViewBinding {
  @NonNull public final RelativeLayout rootView;

  @NonNull public final ImageView banner;

  @NonNull public final ImageView bannerBox;

  @NonNull public final LinearLayout layoutFirst;

  @NonNull public final LinearLayout layoutSecond;

  @NonNull public final LinearLayout layoutThird;

  @NonNull public final LinearLayout layoutFourth;

  @NonNull public final SpringScrollView scrollView;

  @NonNull public final SpaceRecyclerView likeList;

  @NonNull public final RecyclerView recyclerList;

  @NonNull public final SpringLayout springLayout;

  @NonNull public final TextView textFirst;

  @NonNull public final TextView textSecond;

  @NonNull public final TextView textThird;

  @NonNull public final ImageView imageFooter;

  /**
   * Arguments map by position: iv to banner, ivBottomImg to bannerBox, llOptions to llOptions3
   * onto layoutFirst to layoutFourth, nes to scrollView, recycler to likeList, recycler1 to
   * recyclerList, refreshLayout to springLayout, tv, tv2 and tvBottomTip onto textFirst to
   * textThird, and ivEnd to imageFooter. Callers must follow this order, not the field names.
   */
  public ScrollPageBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iv,
      @NonNull ImageView ivBottomImg, @NonNull LinearLayout llOptions,
      @NonNull LinearLayout llOptions1, @NonNull LinearLayout llOptions2,
      @NonNull LinearLayout llOptions3, @NonNull SpringScrollView nes,
      @NonNull SpaceRecyclerView recycler, @NonNull RecyclerView recycler1,
      @NonNull SpringLayout refreshLayout, @NonNull TextView tv, @NonNull TextView tv2,
      @NonNull TextView tvBottomTip, @NonNull ImageView ivEnd) {
    this.rootView = rootView;
    this.banner = iv;
    this.bannerBox = ivBottomImg;
    this.layoutFirst = llOptions;
    this.layoutSecond = llOptions1;
    this.layoutThird = llOptions2;
    this.layoutFourth = llOptions3;
    this.scrollView = nes;
    this.likeList = recycler;
    this.recyclerList = recycler1;
    this.springLayout = refreshLayout;
    this.textFirst = tv;
    this.textSecond = tv2;
    this.textThird = tvBottomTip;
    this.imageFooter = ivEnd;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
