/*
 * Chapter list click handler for the details page. The clicked item's data is cast to a chapter,
 * and a chapter with status 1 requires a logged-in user first. Otherwise the chapter at the
 * clicked position is opened through the ad-aware read path, and the chapter popup is closed if it
 * is showing.
 */
package app.comic.callback;

import android.view.View;

import com.calsavan.comic.mvvm.model.bean.ChapterList;
import com.calsavan.comic.mvvm.view.activity.ComicDetailsActivity;

import org.jetbrains.annotations.NotNull;

import app.base.BaseMessageAdapter;

/**
 * 章节点击监听器
 *
 * @param activity 详情页
 */
public final class ChapterItemListener implements BaseMessageAdapter.ItemClickListener {

    public final ComicDetailsActivity activity;

    public ChapterItemListener(ComicDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(@NotNull View view,
                               @NotNull Object binding,
                               @NotNull Object data,
                               int position) {

        // The data must be a ChapterList; any other type throws ClassCastException.
        ChapterList chapter = (ChapterList) data;

        //状态为1且未登录时,先引导登录
        if (chapter.getStatus() == 1) {
            if (activity.userInfo == null) {
                ComicDetailsActivity.ensureLoginDialog(activity);
                // This returns early, so nothing is read and the popup stays open while login is
                // prompted.
                return;
            }
        }

        activity.readChapterWithAd(position);
        //隐藏章节列表
        if (activity.chapterListPopup != null) {
            if (activity.chapterListPopup.bottomDialog.isShowing()) {
                activity.chapterListPopup.bottomDialog.dismiss();
            }
        }
    }
}
