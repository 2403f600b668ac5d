package app.comic.buychapter;

import android.content.Context;

import com.calsavan.comic.mvvm.model.bean.Comic;

import app.state.AppState;

/**
 * 分享内容
 * The details page's share: the comic's link (setting "share.url", default AppState.shareUrl, then its id),
 * title, description and cover, which WeChatShareTarget sends once Glide has loaded the cover.
 */
public final class ProgressReporter {
    public final Context context;
    public String url;
    public String title;
    public String description;
    public String thumb;

    public ProgressReporter(Context context) {
        this.context = context;
    }

    public void fill(Comic comic) {
        url = System.getProperty("share.url", AppState.shareUrl) + comic.getId();
        title = comic.getTitle();
        description = comic.getDescribe();
        thumb = comic.getvThumb();
    }
}
