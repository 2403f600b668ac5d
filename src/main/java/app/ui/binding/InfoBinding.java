/*
 * Exposes seven child views of a ConstraintLayout, one ImageView and six TextViews, plus the root,
 * through final fields set once by the constructor; getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

public final class InfoBinding implements ViewBinding {
  @NonNull public final ConstraintLayout rootView;

  @NonNull public final ImageView ivImg;

  @NonNull public final TextView tvLeftTitle;

  @NonNull public final TextView tvMidTitle;

  @NonNull public final TextView tvNo;

  @NonNull public final TextView tvNumber;

  @NonNull public final TextView tvRightTitle;

  @NonNull public final TextView tvTime;

  /**
   * Arguments are positional and several share a type: two ImageViews, six TextViews and two plain
   * Views. A caller that swaps two of the same type still compiles but binds the wrong view to a
   * field.
   */
  public InfoBinding(@NonNull ConstraintLayout rootView, @NonNull View bg,
      @NonNull ImageView ivImg, @NonNull TextView tvLeftTitle, @NonNull Group group,
      @NonNull Guideline guideLine, @NonNull ImageView ivImg1,
      @NonNull LinearLayout llRightTitle, @NonNull TextView tvMidTitle,
      @NonNull TextView tvNo, @NonNull TextView tvNumber, @NonNull TextView tvRightTitle,
      @NonNull View view, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.tvLeftTitle = tvLeftTitle;
    this.tvMidTitle = tvMidTitle;
    this.tvNo = tvNo;
    this.tvNumber = tvNumber;
    this.tvRightTitle = tvRightTitle;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
