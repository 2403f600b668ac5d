/*
 * Ends the flow the same way whatever the request returns: success with any Boolean value and
 * error both dismiss the loading dialog, then finish every activity tracked by
 * ActivityStackManager.
 */
package app.voice.ad;

import app.dialog.LoadingDialog;
import app.download.install.ActivityStackManager;
import app.net.ApiError;
import app.net.ResultCallback;

public class DismissCallback extends ResultCallback<Boolean> {

    private final LoadingDialog dialog;

    public DismissCallback(LoadingDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onError(ApiError error) {
        super.onError(error);
        dialog.dismiss();

        ActivityStackManager.InstanceHolder.INSTANCE.finishAll();
    }

    @Override
    public void onSuccess(Boolean aBoolean) {
        dialog.dismiss();

        ActivityStackManager.InstanceHolder.INSTANCE.finishAll();
    }
}
