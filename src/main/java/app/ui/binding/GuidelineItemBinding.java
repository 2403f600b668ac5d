/*
 * Holds a ConstraintLayout row's two ImageViews and three TextViews in final fields set by the
 * constructor, with getRoot returning the row itself.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

public final class GuidelineItemBinding implements ViewBinding {
  @NonNull public final ConstraintLayout rootView;

  /**
   * ivImageIcon and ivIconRight are both ImageViews and are taken as the third and fifth
   * constructor arguments, so swapping those arguments would still compile but swap which image
   * each field names.
   */
  @NonNull public final ImageView ivImageIcon;

  @NonNull public final ImageView ivIconRight;

  @NonNull public final TextView tvTitle;

  @NonNull public final TextView tvTips;

  @NonNull public final TextView tvTime;

  public GuidelineItemBinding(@NonNull ConstraintLayout rootView, @NonNull View background,
      @NonNull ImageView ivImageIcon, @NonNull Guideline guideline,
      @NonNull ImageView ivIconRight, @NonNull TextView tvTitle, @NonNull TextView tvTips,
      @NonNull TextView tvTime, @NonNull View line) {
    this.rootView = rootView;
    this.ivImageIcon = ivImageIcon;
    this.ivIconRight = ivIconRight;
    this.tvTitle = tvTitle;
    this.tvTips = tvTips;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
