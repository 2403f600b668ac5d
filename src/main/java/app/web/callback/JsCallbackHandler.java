package app.web.callback;

import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

import app.tools.core.utils.JsonUtils;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

/**
 * Turns SDK callbacks into JSON for subclasses. Only onComplete reaches handleJson; onError passes
 * the error to Intrinsics.checkNotNullParameter, and onCancel does nothing.
 */
public class JsCallbackHandler implements IUiListener {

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
    public void onComplete(Object result) {
        if (result != null) {
            // The result is written to JSON and read back, so handleJson always gets a JSONObject
            // whatever type onComplete received. A null result, or one that does not parse back, is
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
