/*
 * Holds typed references to a card layout's views: a CardView root, a Banner and a second
 * CardView. The constructor hands them in once, they stay in final fields, and getRoot returns the
 * root card.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.melvitix.tools.widget.banner.Banner;

public final class BannerCardBinding implements ViewBinding {
  @NonNull public final CardView rootView;

  @NonNull public final Banner banner;

  @NonNull public final CardView itemCollection;

  public BannerCardBinding(@NonNull CardView rootView, @NonNull Banner banner,
      @NonNull CardView itemCollection) {
    this.rootView = rootView;
    this.banner = banner;
    this.itemCollection = itemCollection;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
