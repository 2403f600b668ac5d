/*
 * Holds a FrameLayout root with its title and subtitle TextViews. The constructor receives the
 * layout's views in positional order, with titleText third and subtitleText fifth, and copies the
 * root and these two into final fields; getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class TextPairFrameBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  public TextPairFrameBinding(@NonNull FrameLayout rootView, @NonNull View shadowDot,
      @NonNull TextView titleText, @NonNull ImageView iconView,
      @NonNull TextView subtitleText, @NonNull View cardContainer) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
