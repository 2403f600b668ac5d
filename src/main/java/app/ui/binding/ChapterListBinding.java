/*
 * Holds final references to the views of a layout rooted in a FrameLayout, including a
 * RecyclerView and several image and text views, and returns that FrameLayout from getRoot.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ChapterListBinding implements ViewBinding {

    public final FrameLayout rootLayout;
    public final ImageView coverImage;
    public final ImageView playImage;
    public final ImageView badgeImage;
    public final LinearLayout infoRow;
    public final RecyclerView episodeList;
    public final TextView titleText;
    public final TextView authorText;
    public final TextView dateText;
    public final ImageView moreIcon;
    /**
     * Copies arguments into fields by name, with root going to rootLayout; nothing is
     * null-checked, and because several parameters are ImageView or TextView, swapping two of the
     * same type compiles but binds the wrong views.
     */
    public ChapterListBinding(
            FrameLayout root,
            ImageView coverImage,
            ImageView playImage,
            ImageView badgeImage,
            LinearLayout extraRow,
            LinearLayout infoRow,
            RecyclerView episodeList,
            TextView titleText,
            TextView authorText,
            TextView dateText,
            ImageView moreIcon) {
        this.rootLayout = root;
        this.coverImage = coverImage;
        this.playImage = playImage;
        this.badgeImage = badgeImage;
        this.infoRow = infoRow;
        this.episodeList = episodeList;
        this.titleText = titleText;
        this.authorText = authorText;
        this.dateText = dateText;
        this.moreIcon = moreIcon;
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }
}
