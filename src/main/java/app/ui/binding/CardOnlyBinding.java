/*
 * Wraps a single CardView as a binding whose only view is its root; the constructor stores it and
 * getRoot returns that same card.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class CardOnlyBinding implements ViewBinding {
  @NonNull public final CardView rootView;

  public CardOnlyBinding(@NonNull CardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
