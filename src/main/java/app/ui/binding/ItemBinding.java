/*
 * Binds a FrameLayout root with an ImageView, a LinearLayout and a TextView; the constructor
 * stores all four references, root included, and getRoot returns the FrameLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemBinding implements ViewBinding {
  @NonNull public final FrameLayout rootView;

  @NonNull public final ImageView ivImage;

  @NonNull public final LinearLayout llTitle;

  @NonNull public final TextView tvTitle;

  public ItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivImage,
      @NonNull LinearLayout llTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.llTitle = llTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
