package app.comic.core.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.calsavan.comic.R;

/** Views of layout item_chapter: one chapter of the catalog row and of the catalog panel. */
public final class ItemChapterBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ImageView ivThumb;
    public final TextView tvTitle;
    public final ImageView ivLock;

    private ItemChapterBinding(LinearLayout root) {
        rootView = root;
        ivThumb = ActivityComicDetailsBinding.find(root, R.id.ivThumb);
        tvTitle = ActivityComicDetailsBinding.find(root, R.id.tvTitle);
        ivLock = ActivityComicDetailsBinding.find(root, R.id.ivLock);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemChapterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        LinearLayout root = (LinearLayout) inflater.inflate(R.layout.item_chapter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ItemChapterBinding(root);
    }
}
