// Stand-in for the WeChat open SDK (com.tencent.mm.opensdk, not served): a web page to share.
package com.tencent.mm.opensdk.modelmsg;

public class WXWebpageObject {
    public String webpageUrl;
}
