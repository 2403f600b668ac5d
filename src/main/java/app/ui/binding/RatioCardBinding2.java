/*
 * Binds a ConstraintLayout card holding a CardView, an ImageView, a RatioImageView and two
 * TextViews. bind checks the five children by id in order, throws a NullPointerException naming
 * the first missing one, and otherwise constructs the binding. The final fields and getRoot then
 * expose the views.
 */
package app.ui.binding;

import com.calsavan.comic.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melvitix.tools.widget.RatioImageView;

public final class RatioCardBinding2 implements ViewBinding {
  @NonNull public final ConstraintLayout rootView;

  @NonNull public final ConstraintLayout clBottom;

  @NonNull public final ImageView imageview6;

  @NonNull public final RatioImageView imgv;

  @NonNull public final TextView textView5;

  @NonNull public final TextView textview4;

  public RatioCardBinding2(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBottom, @NonNull CardView cover,
      @NonNull ImageView imageview6, @NonNull RatioImageView imgv, @NonNull TextView textView5,
      @NonNull TextView textview4) {
    this.rootView = rootView;
    this.clBottom = clBottom;
    this.imageview6 = imageview6;
    this.imgv = imgv;
    this.textView5 = textView5;
    this.textview4 = textview4;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RatioCardBinding2 bind(@NonNull View rootView) {
    // Remembers the id of the first required view that is missing.
    int id;
    missingId: {
      // clBottom is the root itself cast to ConstraintLayout, not a child lookup, so clBottom and
      // rootView end up as the same object. This cast also throws ClassCastException before any
      // lookup if the root has another type.
      ConstraintLayout clBottom = (ConstraintLayout) rootView;

      // cover's id is a numeric literal while the other four come from R.id; findViewById treats
      // both alike, and a missing cover stops bind just like the others.
      CardView cover = (CardView) rootView.findViewById(2131296557);
      if (cover == null) {
        id = 2131296557;
        break missingId;
      }

      ImageView imageview6 = (ImageView) rootView.findViewById(R.id.like_cover);
      if (imageview6 == null) {
        id = R.id.like_cover;
        break missingId;
      }

      RatioImageView imgv = (RatioImageView) rootView.findViewById(R.id.dl_thumb);
      if (imgv == null) {
        id = R.id.dl_thumb;
        break missingId;
      }

      TextView textView5 = (TextView) rootView.findViewById(R.id.tvName);
      if (textView5 == null) {
        id = R.id.tvName;
        break missingId;
      }

      TextView textview4 = (TextView) rootView.findViewById(R.id.like_date);
      if (textview4 == null) {
        id = R.id.like_date;
        break missingId;
      }

      // The root is cast a second time here; once the cast for clBottom has succeeded, this one
      // cannot fail.
      return new RatioCardBinding2((ConstraintLayout) rootView, clBottom, cover, imageview6, imgv,
          textView5, textview4);
    }
    // getResourceName turns the failed id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
