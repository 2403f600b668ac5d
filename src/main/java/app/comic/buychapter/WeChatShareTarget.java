/*
 * Glide target that turns a loaded bitmap into a WeChat webpage share. onResourceReady builds a
 * WXWebpageObject from owner.content's url, wraps it in a WXMediaMessage with that content's title
 * and description plus the bitmap as thumbnail, and sends it through the API object from
 * App.createDefaultWxApi. scene picks the destination. Only onResourceReady is overridden, so a
 * failed image load sends nothing.
 */
package app.comic.buychapter;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.calsavan.comic.app.App;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

import kotlin.jvm.internal.Intrinsics;

/**
 * 微信分享目标
 * 异步加载分享图片并发送到微信
 */
public final class WeChatShareTarget extends SimpleTarget<Bitmap> {
    /**
     * owner.content supplies the url, title, description and context used for the share.
     */
    public final ShareContent.ShareItem owner;
    /**
     * Only 0 and 1 are copied into the request; any other value leaves req.scene at whatever
     * default SendMessageToWX.Req gives it.
     */
    public final int scene;

    public WeChatShareTarget(ShareContent.ShareItem owner, int scene) {
        super();
        this.owner = owner;
        this.scene = scene;
    }

    @Override
    public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
        Intrinsics.checkNotNullParameter(bitmap, "resource");
        WXWebpageObject wXWebpageObject = new WXWebpageObject();
        ShareContent content = owner.content;
        wXWebpageObject.webpageUrl = content.url;
        WXMediaMessage wXMediaMessage = new WXMediaMessage(wXWebpageObject);
        wXMediaMessage.title = owner.content.title;
        wXMediaMessage.description = owner.content.description;
        // 设置缩略图
        wXMediaMessage.setThumbImage(bitmap);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "webpage";
        req.message = wXMediaMessage;
        // 0 为微信会话，1 为朋友圈
        if (scene == 0) {
            req.scene = 0;
        } else if (scene == 1) {
            req.scene = 1;
        }
        // A WeChat API object is created from owner.content.context on each send instead of being
        // kept in a field.
        App.createDefaultWxApi(owner.content.context).sendReq(req);
    }
}
