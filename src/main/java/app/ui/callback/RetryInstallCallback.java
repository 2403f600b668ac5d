/*
 * Stores the retry-install result fetched by BaseVoiceActivity and, on success, shows its tip
 * through showRetryInstall.
 */
package app.ui.callback;

import com.meltara.speech.voicereadsdk.bean.resp.RetryInstallResult;

import app.net.ApiError;
import app.net.ResultCallback;

public class RetryInstallCallback extends ResultCallback {


    public final BaseVoiceActivity activity;


    @Override
    public void onError(ApiError error) {
        super.onError(error);
        // A parse error where a JSON array arrived but an object was expected is treated as an
        // empty result: an empty RetryInstallResult is stored, but no tip is shown. Other errors
        // leave the field unchanged.
        if (error.detail.contains(
                "java.lang.IllegalStateException: Expected BEGIN_OBJECT but was BEGIN_ARRAY")) {
            activity.retryInstall = new RetryInstallResult();
        }
    }

    @Override
    public void onSuccess(Object data) {
        RetryInstallResult body = (RetryInstallResult) data;
        activity.retryInstall = body;
        activity.showRetryInstall(body);
    }

    public RetryInstallCallback(BaseVoiceActivity activity) {
        this.activity = activity;
    }
}
