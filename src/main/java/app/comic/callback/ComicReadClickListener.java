/*
 * Click handler on the comic reader: records the click, passes the host activity to LoginGuard's
 * check, then shows the BottomDialog held in the reader's cacheManager field.
 */
package app.comic.callback;

import android.view.View;

import base.widget.BottomDialog;
import app.ads.LoginGuard;
import tracking.ClickTracker;

import com.calsavan.comic.mvvm.view.activity.ComicReadActivityV2;

public final class ComicReadClickListener implements View.OnClickListener {
  public final ComicReadActivityV2 activity;

  public ComicReadClickListener(ComicReadActivityV2 activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    ClickTracker.trackClick(view);
    LoginGuard loginGuard = LoginGuard.instance;
    loginGuard.check(this.activity.getActivity());
    BottomDialog dialog = this.activity.cacheManager;
    // The cacheManager field can still be null, and then the show call is skipped.
    if (dialog != null) {
      dialog.show();
    }
  }
}
