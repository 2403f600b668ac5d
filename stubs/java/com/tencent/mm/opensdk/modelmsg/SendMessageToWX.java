// Stand-in for the WeChat open SDK (com.tencent.mm.opensdk, not served): sending a message to a chat (scene 0) or the moments (1).
package com.tencent.mm.opensdk.modelmsg;

public final class SendMessageToWX {

    private SendMessageToWX() {
    }

    public static class Req {
        public String transaction;
        public WXMediaMessage message;
        public int scene;
    }
}
