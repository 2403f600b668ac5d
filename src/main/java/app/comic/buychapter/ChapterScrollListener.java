/*
 * Scroll listener that calls ChapterPanel.updateSkipVisibility on every onScrolled callback, so
 * the skip button follows the list's position. ChapterPanel's constructor registers one instance
 * on its RecyclerView and passes itself as panel.
 */
package app.comic.buychapter;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * 目录滚动监听器
 * 监听RecyclerView滚动事件，控制跳过按钮的显示
 */
public final class ChapterScrollListener extends RecyclerView.OnScrollListener {
    public final ChapterPanel panel;

    public ChapterScrollListener(ChapterPanel panel) {
        super();
        this.panel = panel;
    }

    @Override
    public void onScrolled(@NotNull RecyclerView recyclerView, int i, int i2) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        super.onScrolled(recyclerView, i, i2);
        // 滚动时更新跳过按钮可见性
        panel.updateSkipVisibility();
    }
}
