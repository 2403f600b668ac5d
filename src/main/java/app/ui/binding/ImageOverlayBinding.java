/*
 * Keeps a LinearLayout root, a FrameLayout and an ImageView in final fields set once by the
 * constructor; getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ImageOverlayBinding implements ViewBinding {
  @NonNull public final LinearLayout rootView;

  @NonNull public final FrameLayout flImage;

  @NonNull public final ImageView ivImage;

  public ImageOverlayBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flImage,
      @NonNull FrameLayout localFlOptions, @NonNull ImageView ivImage) {
    this.rootView = rootView;
    this.flImage = flImage;
    this.ivImage = ivImage;
  }

  /**
   * Returns rootView, the LinearLayout, not flImage.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
