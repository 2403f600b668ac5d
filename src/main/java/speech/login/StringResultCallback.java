package speech.login;

import app.net.ApiError;
import app.http.BaseCallback;
import app.net.ResultCallback;

/**
 * Hands the raw response string on unparsed. Errors are printed, then forwarded.
 */
public class StringResultCallback extends BaseCallback {

    public final ResultCallback callback;

    public StringResultCallback(ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(String response) {
        callback.onSuccess(response);
    }

    @Override
    public void onError(ApiError error) {
        error.printStackTrace();
        callback.onError(error);
    }
}
