/*
 * Keeps typed references to a count-down layout inside a FrameLayout root: the CountDownLayout
 * widget, an icon, a title text and a time text. The caller locates every view first and hands all
 * of them to the constructor in one call. From then on, code reads the final fields, and getRoot
 * supplies the FrameLayout to place on screen.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.calsavan.comic.mvvm.view.widget.CountDownLayout;

public final class CountDownBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final CountDownLayout countDown;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView timeText;

  /**
   * Arguments are matched by position, and several share the ImageView or TextView type, so two
   * swapped views compile but end up in the wrong fields.
   */
  public CountDownBinding(@NonNull FrameLayout rootView, @NonNull View bottomSpacer,
      @NonNull ImageView leftIcon, @NonNull ImageView rightIcon,
      @NonNull CountDownLayout countDown, @NonNull Guideline centerSeparator,
      @NonNull ImageView icon, @NonNull TextView titleText, @NonNull TextView priceText,
      @NonNull TextView originalPriceText, @NonNull ImageView wechatIcon,
      @NonNull ImageView paypalIcon, @NonNull TextView timeText) {
    this.rootView = rootView;
    this.countDown = countDown;
    this.icon = icon;
    this.titleText = titleText;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
