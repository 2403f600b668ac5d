/*
 * Binds a RelativeLayout page: an EditText, two FrameLayouts, two ImageViews, four LinearLayouts
 * and a nested RelativeLayout, a RecyclerView, a SpringLayout and three TextViews. The constructor
 * copies these into final fields in declaration order, and getRoot returns the outer
 * RelativeLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melvitix.tools.widget.nestedscrolling.SpringLayout;

public final class SearchPageBinding implements ViewBinding {
  @NonNull public final RelativeLayout rootView;

  @NonNull public final EditText etSearch;

  @NonNull public final FrameLayout flBottom;

  @NonNull public final FrameLayout flTop;

  @NonNull public final ImageView ivBack;

  @NonNull public final ImageView ivFlag;

  @NonNull public final LinearLayout llContent;

  @NonNull public final LinearLayout llContentEmpty;

  @NonNull public final LinearLayout llEmpty;

  @NonNull public final LinearLayout llEmpty1;

  /**
   * llSearch is a RelativeLayout, not a LinearLayout like the other ll fields, so code that treats
   * it as a LinearLayout will not compile.
   */
  @NonNull public final RelativeLayout llSearch;

  @NonNull public final RecyclerView recyclerHistory;

  /**
   * swipeRefreshLayout is typed SpringLayout, so the API reachable through it is SpringLayout's.
   */
  @NonNull public final SpringLayout swipeRefreshLayout;

  @NonNull public final TextView tvEmpty;

  @NonNull public final TextView tvEmptyTips;

  @NonNull public final TextView tvTitle;

  /**
   * Takes seventeen positional arguments, many of the same type; swapping two LinearLayouts or two
   * TextViews still compiles but binds the wrong view to a field.
   */
  public SearchPageBinding(@NonNull RelativeLayout rootView, @NonNull EditText etSearch,
      @NonNull FrameLayout flBottom, @NonNull FrameLayout flTop, @NonNull ImageView ivBack,
      @NonNull ImageView ivFlag, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llContentEmpty, @NonNull LinearLayout llEmpty,
      @NonNull LinearLayout llEmpty1, @NonNull RelativeLayout llSearch,
      @NonNull RecyclerView recyclerHistory, @NonNull SpringLayout swipeRefreshLayout,
      @NonNull TextView tvEmpty, @NonNull TextView tvEmptyTips, @NonNull TextView tvTitle,
      @NonNull View view2) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.flBottom = flBottom;
    this.flTop = flTop;
    this.ivBack = ivBack;
    this.ivFlag = ivFlag;
    this.llContent = llContent;
    this.llContentEmpty = llContentEmpty;
    this.llEmpty = llEmpty;
    this.llEmpty1 = llEmpty1;
    this.llSearch = llSearch;
    this.recyclerHistory = recyclerHistory;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvEmpty = tvEmpty;
    this.tvEmptyTips = tvEmptyTips;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
