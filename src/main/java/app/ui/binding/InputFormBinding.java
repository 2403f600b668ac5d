/*
 * Holds a form's views under a LinearLayout root: two EditTexts, three TextViews, a FrameLayout,
 * an ImageView and a RoundImageView. The constructor stores them in final fields and getRoot
 * returns the root, so text the user entered is read through etTitle and etContent.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melvitix.tools.widget.RoundImageView;

public final class InputFormBinding implements ViewBinding {
  @NonNull public final LinearLayout rootView;

  @NonNull public final EditText etContent;

  @NonNull public final EditText etTitle;

  @NonNull public final FrameLayout flImage;

  @NonNull public final ImageView ivBottom;

  /**
   * ivImg is typed as RoundImageView, so its own members are reachable without a cast, unlike
   * ivBottom, which is a plain ImageView.
   */
  @NonNull public final RoundImageView ivImg;

  @NonNull public final TextView tvContent;

  @NonNull public final TextView tvTitle;

  @NonNull public final TextView tvTitle1;

  public InputFormBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout cl,
      @NonNull EditText etContent, @NonNull EditText etTitle, @NonNull FrameLayout flImage,
      @NonNull ImageView ivBottom, @NonNull ImageView ivEdit, @NonNull RoundImageView ivImg,
      @NonNull TextView tvContent, @NonNull TextView tvTitle, @NonNull TextView tvTitle1) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.etTitle = etTitle;
    this.flImage = flImage;
    this.ivBottom = ivBottom;
    this.ivImg = ivImg;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.tvTitle1 = tvTitle1;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
