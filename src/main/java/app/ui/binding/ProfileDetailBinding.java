/*
 * Keeps typed references to a detail screen under a FrameLayout root: a ConstraintLayout Group,
 * avatar and cover images, a RecyclerView, and eight text views for name, info, rating, date,
 * summary, genre, count and status. The constructor takes the screen's views in one long
 * positional list and sets the final fields once, and getRoot returns the FrameLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ProfileDetailBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * A Group applies visibility to all the views it references together, so setting visibility on
   * this field affects every member view rather than one.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final TextView ratingText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView summaryText;

  @NonNull
  public final TextView genreText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView statusText;

  /**
   * The thirteen TextView arguments share one type, so a call with two of them swapped compiles
   * and stores the wrong view. summaryText and countText come earlier here than their fields are
   * declared, so the argument order does not follow the field order.
   */
  public ProfileDetailBinding(@NonNull FrameLayout rootView, @NonNull ImageView bgCover,
      @NonNull ImageView coverSmall, @NonNull Group group, @NonNull ImageView avatar,
      @NonNull ImageView cover, @NonNull ImageView badge, @NonNull RecyclerView list,
      @NonNull TextView titleText, @NonNull TextView authorText, @NonNull TextView typeText,
      @NonNull TextView descText, @NonNull ImageView infoIcon, @NonNull ImageView shareIcon,
      @NonNull ImageView followIcon, @NonNull ImageView favoriteIcon,
      @NonNull TextView nameText, @NonNull TextView summaryText,
      @NonNull TextView infoText, @NonNull TextView ratingText,
      @NonNull TextView dateText, @NonNull TextView countText,
      @NonNull TextView genreText, @NonNull TextView moreText,
      @NonNull TextView statusText) {
    this.rootView = rootView;
    this.group = group;
    this.avatar = avatar;
    this.cover = cover;
    this.list = list;
    this.nameText = nameText;
    this.infoText = infoText;
    this.ratingText = ratingText;
    this.dateText = dateText;
    this.summaryText = summaryText;
    this.genreText = genreText;
    this.countText = countText;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
