/*
 * Binds a layout whose root is a FrameLayout holding an icon and three text views. bind locates
 * each child by resource ID under the given root and builds the object only if all four are
 * present. The root view is stored twice, as rootView and as frame. A missing child makes bind
 * throw rather than return a partly filled binding.
 */
package app.ui.binding;

import com.calsavan.comic.R;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class IconTripleBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  public IconTripleBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout frame,
      @NonNull ImageView icon, @NonNull TextView firstText, @NonNull TextView secondText,
      @NonNull TextView thirdText) {
    this.rootView = rootView;
    this.frame = frame;
    this.icon = icon;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IconTripleBinding bind(@NonNull View rootView) {
    // Looks up each required child view and reports the first one that is missing.
    int id;
    // The labelled block lets a failed lookup jump straight to the error code below while id still
    // holds the ID that was not found; reaching the return means every lookup succeeded.
    missingId: {
      // The root is cast up front, so a root that is not a FrameLayout fails with
      // ClassCastException before any lookup runs.
      FrameLayout frame = (FrameLayout) rootView;

      id = 2131296726;
      ImageView icon = (ImageView) rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView firstText = (TextView) rootView.findViewById(id);
      if (firstText == null) {
        break missingId;
      }

      id = 2131297742;
      TextView secondText = (TextView) rootView.findViewById(id);
      if (secondText == null) {
        break missingId;
      }

      id = 2131297802;
      TextView thirdText = (TextView) rootView.findViewById(id);
      if (thirdText == null) {
        break missingId;
      }

      return new IconTripleBinding((FrameLayout) rootView, frame, icon, firstText, secondText,
          thirdText);
    }
    // getResourceName turns the failing ID into its full package:type/entry name; for example, a
    // missing tvCount view gives a name ending in id/tvCount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
