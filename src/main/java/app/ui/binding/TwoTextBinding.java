/*
 * Pairs a TextView root with a second TextView, tvFirst; both are stored as given, and getRoot
 * returns the root, which is itself a TextView.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class TwoTextBinding implements ViewBinding {
  @NonNull public final TextView rootView;

  @NonNull public final TextView tvFirst;

  public TwoTextBinding(@NonNull TextView rootView, @NonNull TextView tvFirst) {
    this.rootView = rootView;
    this.tvFirst = tvFirst;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
