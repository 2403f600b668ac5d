/*
 * Keeps typed references to a FrameLayout root and three text views: title, subtitle and footer.
 * The constructor takes the layout's views by position, with titleText, subtitleText and
 * footerText as the fourth to sixth arguments, and sets the fields once; getRoot returns the
 * FrameLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class TextTrioBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView footerText;

  public TextTrioBinding(@NonNull FrameLayout rootView, @NonNull TextView purchaseStatusText,
      @NonNull ImageView bookCover, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull TextView footerText,
      @NonNull View statusIndicator) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.footerText = footerText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
