/*
 * Keeps final references to a ConstraintLayout row, two ImageViews and two TextViews, all filled
 * once by the constructor, with getRoot returning the row.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ConstraintItemBinding implements ViewBinding {
  @NonNull public final ConstraintLayout rootView;

  @NonNull public final ImageView ivArrow;

  @NonNull public final ImageView ivLeft;

  @NonNull public final TextView tvLeft;

  @NonNull public final TextView tvRight;

  public ConstraintItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivArrow,
      @NonNull ImageView ivLeft, @NonNull TextView tvLeft, @NonNull TextView tvRight,
      @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivLeft = ivLeft;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
  }

  /**
   * Satisfies ViewBinding by returning the stored ConstraintLayout widened to View, so the result
   * is the same object as rootView.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
