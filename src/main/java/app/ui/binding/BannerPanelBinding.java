/*
 * Keeps typed references to the views of a banner panel: the Banner widget, its backdrop and four
 * text views, all inside a LinearLayout root. A caller that has already found these views passes
 * them to the constructor once. After that it reads the public final fields instead of calling
 * findViewById again, and getRoot returns the LinearLayout to attach or set as content.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.melvitix.tools.widget.banner.Banner;
import com.melvitix.tools.widget.banner.BannerBackdropView;
import androidx.viewbinding.ViewBinding;

public final class BannerPanelBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final BannerBackdropView backdrop;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView pageText;

  @NonNull
  public final TextView countText;

  public BannerPanelBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull BannerBackdropView backdrop, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull TextView pageText, @NonNull TextView countText) {
    this.rootView = rootView;
    this.banner = banner;
    this.backdrop = backdrop;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.pageText = pageText;
    this.countText = countText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
