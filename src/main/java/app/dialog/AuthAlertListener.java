/*
 * Confirm action for VoiceAlertDialog: it reports voice_auth_click with issuccess set to 1, then
 * dismisses the dialog it was invoked for.
 */
package app.dialog;

import java.util.HashMap;

import app.api.ReportApi;

public class AuthAlertListener implements VoiceAlertDialog.AlertClickListener {

    @Override
    public void onAction(VoiceAlertDialog dialog) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("issuccess", 1);
        ReportApi.reportEventWithParams("voice_auth_click", params);
        dialog.dismiss();
    }

}
