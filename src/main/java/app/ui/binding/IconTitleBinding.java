/*
 * Binds a ConstraintLayout holding one ImageView and three TextViews. bind looks each child up by
 * resource id in a fixed order, stops at the first one missing and throws with that id's resource
 * name. When all four are found, it casts the root and builds the binding through the constructor,
 * whose final fields and getRoot then expose the views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meltara.speech.voicereadsdk.R;

public final class IconTitleBinding implements ViewBinding {
  @NonNull public final ConstraintLayout rootView;

  @NonNull public final ImageView ivIcon;

  @NonNull public final TextView tvP;

  @NonNull public final TextView tvProgress;

  @NonNull public final TextView tvTitle;

  public IconTitleBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivIcon,
      @NonNull TextView tvP, @NonNull TextView tvProgress, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvP = tvP;
    this.tvProgress = tvProgress;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IconTitleBinding bind(@NonNull View rootView) {
    // Remembers the id of the first required view that is missing.
    int id;
    // The labeled block lets each failed lookup jump past the return with id already set, so there
    // is a single throw site after the block.
    missingId: {
      ImageView ivIcon = (ImageView) rootView.findViewById(R.id.iv_icon);
      if (ivIcon == null) {
        id = R.id.iv_icon;
        break missingId;
      }

      TextView tvP = (TextView) rootView.findViewById(2131297732);
      if (tvP == null) {
        id = 2131297732;
        break missingId;
      }

      TextView tvProgress = (TextView) rootView.findViewById(2131297755);
      if (tvProgress == null) {
        id = 2131297755;
        break missingId;
      }

      // tvTitle's id comes from a different R class than ivIcon's; findViewById resolves both
      // against the same view tree all the same.
      TextView tvTitle = (TextView) rootView.findViewById(com.iBookStar.R.id.tv_title);
      if (tvTitle == null) {
        id = com.iBookStar.R.id.tv_title;
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a ConstraintLayout, even when all
      // four children were found.
      return new IconTitleBinding((ConstraintLayout) rootView, ivIcon, tvP, tvProgress, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message, and
    // throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
