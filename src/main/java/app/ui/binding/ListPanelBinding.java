/*
 * Keeps typed references to a panel under a FrameLayout root: a cover image, a LinearLayout
 * content row, a RecyclerView, four text views and a badge image. The binding sets neither an
 * adapter nor a layout manager on the RecyclerView; the caller must attach both through the list
 * field before items show. All fields are final and set once in the constructor, and getRoot
 * returns the FrameLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ListPanelBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final LinearLayout contentRow;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final ImageView badge;

  /**
   * Arguments are matched by position only, and six of them are TextViews, so swapping two
   * compiles and points a field at the wrong view.
   */
  public ListPanelBinding(@NonNull FrameLayout rootView, @NonNull ImageView cover,
      @NonNull LinearLayout headerRow, @NonNull LinearLayout contentRow,
      @NonNull RecyclerView list, @NonNull TextView titleText, @NonNull TextView subtitleText,
      @NonNull TextView statusText, @NonNull TextView timeText, @NonNull TextView countText,
      @NonNull ImageView badge) {
    this.rootView = rootView;
    this.cover = cover;
    this.contentRow = contentRow;
    this.list = list;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.timeText = timeText;
    this.countText = countText;
    this.badge = badge;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
