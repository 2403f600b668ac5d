package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/** Views of the download dialog (layout dialog_download_comic_list, ComicListDialog). */
public final class DialogDownloadComicListBinding implements ViewBinding {
    public final FrameLayout rootView;
    /** The sort icon. */
    public final ImageView cover;
    public final LinearLayout llHeader;
    /** The sort row. */
    public final LinearLayout contentRow;
    public final RecyclerView rv;
    public final TextView tvCount;
    /** The free downloads left. */
    public final TextView subtitleText;
    public final TextView titleText;
    public final TextView tvName;
    public final TextView tvSort;
    public final ImageView ivCover;

    public DialogDownloadComicListBinding(FrameLayout rootView, ImageView cover, LinearLayout llHeader,
                                          LinearLayout contentRow, RecyclerView rv, TextView tvCount,
                                          TextView subtitleText, TextView titleText, TextView tvName,
                                          TextView tvSort, ImageView ivCover) {
        this.rootView = rootView;
        this.cover = cover;
        this.llHeader = llHeader;
        this.contentRow = contentRow;
        this.rv = rv;
        this.tvCount = tvCount;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.tvName = tvName;
        this.tvSort = tvSort;
        this.ivCover = ivCover;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
