package app.web.callback;

import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

import app.base.common.util.JsonUtils;
import app.sdk.listener.ApiCallback;
import app.sdk.listener.UiError;

/**
 * Turns SDK callbacks into JSON for subclasses. Only onResult reaches handleJson; onError passes
 * the error to Intrinsics.checkNotNullParameter, and onCancel does nothing.
 */
public class JsCallbackHandler implements ApiCallback {

    public JsCallbackHandler() {
    }

    // The base implementation throws a NullPointerException.
    public void handleJson(JSONObject jsonBody) {
        throw null;
    }

    @Override
    public void onError(UiError uiError) {
        Intrinsics.checkNotNullParameter(uiError, "uiError");
    }

    @Override
    public void onResult(Object result) {
        if (result != null) {
            // The result is written to JSON and read back, so handleJson always gets a JSONObject
            // whatever type onResult received. A null result, or one that does not parse back, is
            // dropped.
            JSONObject jsonData = JsonUtils.fromJson(JsonUtils.toJson(result),
                    JSONObject.class);
            if (jsonData != null) {
                this.handleJson(jsonData);
            }
        }

    }

    @Override
    public void onCancel() {
    }

}
