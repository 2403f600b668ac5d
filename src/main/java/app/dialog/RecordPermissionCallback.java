package app.dialog;

import android.Manifest;
import android.app.Activity;

public class RecordPermissionCallback implements ConfirmDialog.ConfirmListener {
    public final Activity activity;

    public RecordPermissionCallback(Activity activity) {
        this.activity = activity;
    }

    /**
     * Request code 1 identifies this request when the result comes back. The dialog closes without
     * waiting for the user's answer.
     */
    @Override
    public void onAction(ConfirmDialog dialog) {
        u1e84.u1b8f.u1b93.u1b93.requestPermissions(activity, new String[]{
                Manifest.permission.RECORD_AUDIO}, 1);
        dialog.dismiss();
    }
}
