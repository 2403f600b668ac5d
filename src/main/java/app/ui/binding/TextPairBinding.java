/*
 * Keeps typed references to a FrameLayout root, a title text and a subtitle text. The fields are
 * final and set once from the constructor, which takes the layout's views by position, and getRoot
 * returns the FrameLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class TextPairBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitle;

  public TextPairBinding(@NonNull FrameLayout rootView, @NonNull TextView rankingText,
      @NonNull ImageView bookmarkButton, @NonNull TextView playCheckbox, @NonNull TextView titleText,
      @NonNull TextView subtitle, @NonNull View statusActiveBg) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.subtitle = subtitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
