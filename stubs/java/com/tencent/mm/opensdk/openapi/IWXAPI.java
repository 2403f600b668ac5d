// Stand-in for the WeChat open SDK (com.tencent.mm.opensdk, not served): the app's link to WeChat.
package com.tencent.mm.opensdk.openapi;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

public interface IWXAPI {
    /** Hands the request to WeChat; false when WeChat is not there to take it. */
    boolean sendReq(SendMessageToWX.Req req);
}
