package app.ui.widget.support.view.helper;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.calsavan.comic.mvvm.view.widget.SpaceRecyclerView;

/**
 * Spacing of a SpaceRecyclerView's items: half its spacing on each side and its spacing below.
 */
public final class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    private final SpaceRecyclerView recyclerView;

    public SpaceItemDecoration(SpaceRecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int spacing = recyclerView.spacing;
        outRect.set(spacing / 2, 0, spacing / 2, spacing);
    }
}
