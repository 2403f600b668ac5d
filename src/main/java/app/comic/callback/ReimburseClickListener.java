/*
 * Click handler for the reimburse screen that tracks the click and then dismisses the activity's
 * current bottom dialog.
 */
package app.comic.callback;

import android.view.View;

import com.calsavan.comic.mvvm.view.activity.ReimburseActivity;

import base.widget.BottomDialog;
import tracking.ClickTracker;

public final class ReimburseClickListener implements View.OnClickListener {
    public final ReimburseActivity activity;

    public ReimburseClickListener(ReimburseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        ClickTracker.trackClick(it);
        BottomDialog dialog = this.activity.dialog;
        // If the dialog field is null, the click is only tracked.
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
