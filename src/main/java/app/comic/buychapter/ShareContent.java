package app.comic.buychapter;

import android.content.Context;
import android.view.View;

import com.bumptech.glide.Glide;
import com.calsavan.comic.mvvm.model.bean.Comic;

import app.state.AppState;

/**
 * 分享内容
 * The details page's share: the comic's link (setting "share.url", default AppState.shareUrl, then its id),
 * title, description and cover, which WeChatShareTarget sends once Glide has loaded the cover.
 */
public final class ShareContent {
    public final Context context;
    public String url;
    public String title;
    public String description;
    public String thumb;

    public ShareContent(Context context) {
        this.context = context;
    }

    public void fill(Comic comic) {
        url = System.getProperty("share.url", AppState.shareUrl) + comic.getId();
        title = comic.getTitle();
        description = comic.getDescribe();
        thumb = comic.getvThumb();
    }

    /** A share sheet item: loads the cover, then WeChatShareTarget sends the share to the scene (0 a chat, 1 the moments). */
    public static final class ShareItem implements View.OnClickListener {
        public final ShareContent content;
        public final int scene;

        public ShareItem(ShareContent content, int scene) {
            this.content = content;
            this.scene = scene;
        }

        @Override
        public void onClick(View view) {
            Glide.with(content.context).asBitmap().load(content.thumb).into(new WeChatShareTarget(this, scene));
        }
    }
}
