// Stand-in for the QQ open SDK (com.tencent.tauth, not served): there is no QQ app here, so no QQ
// result ever arrives; an activity result is handed on only when it carries one.
package com.tencent.tauth;

import android.content.Intent;

public final class Tencent {

    private Tencent() {
    }

    /** Hands a QQ activity result (extra "qq_result", a JSON text) to the listener; false when there is none. */
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        String result = data != null ? data.getStringExtra("qq_result") : null;
        if (listener == null || result == null) {
            return false;
        }
        try {
            listener.onComplete(new org.json.JSONObject(result));
        } catch (org.json.JSONException e) {
            listener.onError(new UiError(-1, e.getMessage(), result));
        }
        return true;
    }
}
