/*
 * Keeps typed references to a LinearLayout root, a FrameLayout and an ImageView; the constructor
 * sets them once and getRoot returns the LinearLayout for the caller to attach.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class IconFrameBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final ImageView image;

  public IconFrameBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout frame,
      @NonNull FrameLayout container, @NonNull ImageView image) {
    this.rootView = rootView;
    this.frame = frame;
    this.image = image;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
