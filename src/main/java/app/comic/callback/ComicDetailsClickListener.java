/*
 * Click handler on the comic details screen: records the click, passes the host activity to
 * LoginGuard's check, then shows the activity's login dialog.
 */
package app.comic.callback;

import android.view.View;

import base.widget.BottomDialog;
import app.ads.LoginGuard;
import tracking.ClickTracker;

import com.calsavan.comic.mvvm.view.activity.ComicDetailsActivity;

public final class ComicDetailsClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View view) {
        ClickTracker.trackClick(view);
        LoginGuard.instance.check(activity.getActivity());
        BottomDialog dialog = activity.loginDialog;
        // The loginDialog field can still be null, and then nothing is shown.
        if (dialog != null) {
            dialog.show();
        }
    }

    public ComicDetailsClickListener(ComicDetailsActivity activity) {
        this.activity = activity;
    }

    public final ComicDetailsActivity activity;
}
