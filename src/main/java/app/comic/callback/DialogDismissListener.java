/*
 * Adapts a DismissCallback to a BottomDialog, so when the callback fires, the held dialog is
 * dismissed.
 */
package app.comic.callback;

import base.widget.BottomDialog;
import base.widget.callback.DismissCallback;

public final class DialogDismissListener implements DismissCallback {
    public final BottomDialog dialog;

    public DialogDismissListener(BottomDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onDismiss() {
        this.dialog.dismiss();
    }
}
