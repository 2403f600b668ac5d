/*
 * Alert callback that asks the system for RECORD_AUDIO with request code 1, whose result arrives
 * in the activity's onRequestPermissionsResult, then dismisses the alert without waiting for the
 * answer.
 */
package app.dialog;

import android.Manifest;
import android.app.Activity;

import androidx.core.app.ActivityCompat;

public class RecordPermissionCallback implements VoiceAlertDialog.AlertClickListener {
    public final Activity activity;

    public RecordPermissionCallback(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAction(VoiceAlertDialog dialog) {
        ActivityCompat.requestPermissions(activity, new String[]{
                Manifest.permission.RECORD_AUDIO}, 1);
        dialog.dismiss();
    }
}
