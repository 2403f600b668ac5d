/*
 * Keeps typed references to a card layout under a ConstraintLayout root: a CardView, an image, a
 * divider view, a title and subtitle, and a ViewPager. It is built once from views the caller has
 * already located, the fields never change afterwards, and getRoot returns the ConstraintLayout
 * for attaching.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

public final class CardPagerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final ImageView image;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ViewPager pager;

  /**
   * Each stored field is a plain reference, so text, image or page changes made through it show up
   * directly in the live layout.
   */
  public CardPagerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView shadowEtc,
      @NonNull TextView optionsButton, @NonNull CardView card, @NonNull ImageView image,
      @NonNull ConstraintLayout container, @NonNull View priceContainer,
      @NonNull TextView titleText, @NonNull TextView subtitleText,
      @NonNull ViewPager pager) {
    this.rootView = rootView;
    this.card = card;
    this.image = image;
    this.divider = priceContainer;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.pager = pager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
