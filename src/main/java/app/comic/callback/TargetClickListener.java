/*
 * Click handler that records the click and then shows the BottomDialog passed to the constructor,
 * which must be non-null.
 */
package app.comic.callback;

import android.view.View;

import base.widget.BottomDialog;
import tracking.ClickTracker;

public final class TargetClickListener implements View.OnClickListener {
  public final BottomDialog target;

  public TargetClickListener(BottomDialog target) {
    this.target = target;
  }

  @Override
  public final void onClick(View view) {
    ClickTracker.trackClick(view);
    this.target.show();
  }
}
