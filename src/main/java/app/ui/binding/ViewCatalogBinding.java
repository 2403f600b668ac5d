package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/** Views of the chapter catalog panel (layout view_catalog, ChapterPanel). */
public final class ViewCatalogBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final ImageView ivSkip;
    public final ImageView ivSort;
    public final ImageView ivBack;
    public final LinearLayout llHeader;
    public final LinearLayout llSort;
    public final RecyclerView rv;
    public final TextView tvCount;
    public final TextView tvName;
    public final TextView tvSort;
    public final ImageView ivStatus;

    public ViewCatalogBinding(FrameLayout rootView, ImageView ivSkip, ImageView ivSort, ImageView ivBack,
                              LinearLayout llHeader, LinearLayout llSort, RecyclerView rv, TextView tvCount,
                              TextView tvName, TextView tvSort, ImageView ivStatus) {
        this.rootView = rootView;
        this.ivSkip = ivSkip;
        this.ivSort = ivSort;
        this.ivBack = ivBack;
        this.llHeader = llHeader;
        this.llSort = llSort;
        this.rv = rv;
        this.tvCount = tvCount;
        this.tvName = tvName;
        this.tvSort = tvSort;
        this.ivStatus = ivStatus;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
