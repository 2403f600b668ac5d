/*
 * Scroll listener for the downloaded-comic reader. On every scroll callback it takes the first
 * visible list position as the current page and passes it to the activity with the flag set to
 * true.
 */
package app.comic.callback;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calsavan.comic.mvvm.view.activity.DownloadComicReadActivity;

import org.jetbrains.annotations.NotNull;

// 阅读翻页事件监听
public final class DownloadScrollListener extends RecyclerView.OnScrollListener {
    public final DownloadComicReadActivity activity;

    public DownloadScrollListener(DownloadComicReadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(@NotNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
    }

    // 以第一个可见项作为当前页
    @Override
    public void onScrolled(@NotNull RecyclerView recyclerView, int dx, int dy) {
        try {
            super.onScrolled(recyclerView, dx, dy);
            final LinearLayoutManager layoutManager = activity.layoutManager;
            // No update is made while the activity has no layout manager.
            if (layoutManager != null) {
                final int first = layoutManager.findFirstVisibleItemPosition();
                DownloadComicReadActivity.updateCurrentContent(activity, first, true);
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }
}
