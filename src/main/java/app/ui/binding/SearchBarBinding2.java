/*
 * Keeps a ConstraintLayout root's EditText, FrameLayout, ImageView and three TextViews in final
 * fields set by the constructor; getRoot returns the root ConstraintLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class SearchBarBinding2 implements ViewBinding {
  @NonNull public final ConstraintLayout rootView;

  @NonNull public final EditText etContent;

  @NonNull public final FrameLayout flSearch;

  @NonNull public final ImageView ivImg;

  @NonNull public final TextView tvTitle;

  @NonNull public final TextView tvTitle1;

  @NonNull public final TextView tvTitle2;

  /**
   * tvTitle, tvTitle1 and tvTitle2 share a type and sit next to each other in the argument list,
   * so only their order decides which field gets which view.
   */
  public SearchBarBinding2(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cl, @NonNull EditText etContent,
      @NonNull FrameLayout flSearch, @NonNull ImageView ivImg, @NonNull TextView tvTitle,
      @NonNull TextView tvTitle1, @NonNull TextView tvTitle2) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.flSearch = flSearch;
    this.ivImg = ivImg;
    this.tvTitle = tvTitle;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
