/*
 * Ad-close callback: when an ad group closes, it first runs the interface's default close
 * behaviour and then advances the reader's task step for the chapter position given when it was
 * built.
 */
package app.comic.callback;

import com.calsavan.comic.mvvm.model.bean.AdGroup;
import com.calsavan.comic.mvvm.view.activity.ComicReadActivityV2;

//广告关闭后续操作
public final class AdGroupCloseCallback implements AdGroup.Callback {

    public final int chapterIndex;
    public final ComicReadActivityV2 readActivity;

    public AdGroupCloseCallback(ComicReadActivityV2 activity, int position) {
        this.readActivity = activity;
        this.chapterIndex = position;
    }

    @Override
    public void onClose() {
        AdGroup.Callback.DefaultImpls.onClose(this);
        //关闭广告,处理任务逻辑
        ComicReadActivityV2.handleTaskStep(readActivity, chapterIndex);
    }
}
