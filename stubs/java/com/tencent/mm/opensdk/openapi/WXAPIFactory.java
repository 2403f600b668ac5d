// Stand-in for the WeChat open SDK (com.tencent.mm.opensdk, not served): WeChat is never installed here,
// so a request is logged and refused.
package com.tencent.mm.opensdk.openapi;

import android.content.Context;
import android.util.Log;

public final class WXAPIFactory {

    private WXAPIFactory() {
    }

    public static IWXAPI createWXAPI(Context context, String appId) {
        return req -> {
            Log.i("WXAPI", "no WeChat to take " + req.transaction + " for " + appId);
            return false;
        };
    }
}
