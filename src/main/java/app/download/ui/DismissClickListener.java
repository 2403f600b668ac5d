/*
 * Closes its bottom dialog after recording the click; the fragment puts it on the dialog's
 * positive button, which therefore only cancels.
 */
package app.download.ui;

import android.view.View;

import base.widget.BottomDialog;
import tracking.ClickTracker;

public final class DismissClickListener implements View.OnClickListener {
    public final BottomDialog dialog;

    @Override
    public final void onClick(View view) {
        ClickTracker.trackClick(view);
        this.dialog.dismiss();
    }

    public DismissClickListener(BottomDialog dialog) {
        this.dialog = dialog;
    }
}
