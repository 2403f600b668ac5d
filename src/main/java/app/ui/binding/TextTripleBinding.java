/*
 * Same structure as TextTrioBinding: a FrameLayout root with title, subtitle and footer TextViews,
 * filled once by the constructor from its fourth to sixth arguments. The three texts share one
 * type, so passing them in a different order swaps what each field points to; getRoot returns the
 * root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class TextTripleBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView footerText;

  public TextTripleBinding(@NonNull FrameLayout rootView, @NonNull TextView rankingText,
      @NonNull ImageView bookmarkButton, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull TextView footerText,
      @NonNull View statusActiveBg) {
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
