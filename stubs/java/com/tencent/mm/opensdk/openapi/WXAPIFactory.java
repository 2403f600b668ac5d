// Stand-in for the WeChat open SDK (com.tencent.mm.opensdk, not served): WeChat is never installed here,
// so a request is logged, kept as the last one handed over, and refused.
package com.tencent.mm.opensdk.openapi;

import android.content.Context;
import android.util.Log;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

public final class WXAPIFactory {

    private WXAPIFactory() {
    }

    /** The last request handed to WeChat. */
    public static SendMessageToWX.Req lastReq;

    public static IWXAPI createWXAPI(Context context, String appId) {
        return req -> {
            lastReq = req;
            Log.i("WXAPI", "no WeChat to take " + req.transaction + " for " + appId);
            return false;
        };
    }
}
