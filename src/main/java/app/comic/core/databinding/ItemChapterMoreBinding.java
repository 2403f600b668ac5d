package app.comic.core.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/** The "more" cell at the end of the details catalog row. */
public final class ItemChapterMoreBinding implements ViewBinding {
    private final View rootView;

    public ItemChapterMoreBinding(View root) {
        rootView = root;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
