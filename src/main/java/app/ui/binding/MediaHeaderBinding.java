/*
 * Binds a header layout whose root is a ConstraintLayout holding a cover image, a RelativeLayout
 * header, a FrameLayout container and a badge image. bind looks the four children up in a fixed
 * order and fails on the first absent one. A layout lacking several of them therefore reports only
 * the earliest. On success it casts the root to ConstraintLayout and builds the binding.
 */
package app.ui.binding;

import com.calsavan.comic.R;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class MediaHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView badge;

  public MediaHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView cover,
      @NonNull RelativeLayout header, @NonNull FrameLayout container, @NonNull ImageView badge) {
    this.rootView = rootView;
    this.cover = cover;
    this.header = header;
    this.container = container;
    this.badge = badge;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MediaHeaderBinding bind(@NonNull View rootView) {
    // Looks up each required child view and reports the first one that is missing.
    int id;
    // Each step assigns id before its lookup, so after any break, id names exactly the view that
    // could not be found.
    missingId: {
      id = R.id.like_cover;
      ImageView cover = (ImageView) rootView.findViewById(id);
      if (cover == null) {
        break missingId;
      }

      id = 2131297316;
      RelativeLayout header = (RelativeLayout) rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = 2131297355;
      FrameLayout container = (FrameLayout) rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.detail_vip;
      ImageView badge = (ImageView) rootView.findViewById(id);
      if (badge == null) {
        break missingId;
      }

      // The cast happens only after every child is found, so a root that is not a ConstraintLayout
      // fails with ClassCastException rather than with the missing-view message.
      return new MediaHeaderBinding((ConstraintLayout) rootView, cover, header, container, badge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
