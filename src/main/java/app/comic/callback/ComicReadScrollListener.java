/*
 * Links the reader's RecyclerView scrolling to its UI. The scroll state shows or hides the
 * floating action button, and each scroll passes the first visible item position to the activity's
 * showChapterContent with the flag true.
 */
package app.comic.callback;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calsavan.comic.mvvm.view.activity.ComicReadActivityV2;

import kotlin.jvm.internal.Intrinsics;

public final class ComicReadScrollListener extends RecyclerView.OnScrollListener {
    public final ComicReadActivityV2 activity;

    public ComicReadScrollListener(ComicReadActivityV2 activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        // Idle (0) shows the floating button and settling (2) hides it; dragging (1) leaves it
        // unchanged.
        if (newState == 0) {
            ComicReadActivityV2.getBinding(this.activity).floatAction.show();
        } else if (newState == 2) {
            ComicReadActivityV2.getBinding(this.activity).floatAction.hide();
        }
        super.onScrollStateChanged(recyclerView, newState);
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        try {
            super.onScrolled(recyclerView, dx, dy);
            // The layout manager is read from the activity on every scroll; while it is null, a
            // scroll updates nothing.
            LinearLayoutManager linearLayoutManager = this.activity.layoutManager;
            if (linearLayoutManager != null) {
                int findFirstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
                ComicReadActivityV2 comicReadActivityV2 = this.activity;
                // For example, with item 4 at the top after a scroll, this calls
                // showChapterContent(4, true); an exception from these calls is caught below and
                // not rethrown.
                comicReadActivityV2.showChapterContent(findFirstVisibleItemPosition, true);
            }
        } catch (Exception e) {
            String message = e.getMessage();
        }
    }
}
