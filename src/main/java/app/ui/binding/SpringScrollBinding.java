/*
 * Holds a screen's views under a RelativeLayout root: background and close images, four rows, a
 * SpringScrollView, two lists, a spring layout, three texts and an icon. The constructor assigns
 * all fifteen parameters one to one to fields of the same name, and getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calsavan.comic.mvvm.view.widget.SpaceRecyclerView;
import com.melvitix.tools.widget.nestedscrolling.SpringLayout;
import com.melvitix.tools.widget.nestedscrolling.SpringScrollView;

import androidx.viewbinding.ViewBinding;

public final class SpringScrollBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final ImageView backgroundImage;
    @NonNull
    public final ImageView closeImage;
    @NonNull
    public final LinearLayout firstRow;
    @NonNull
    public final LinearLayout secondRow;
    @NonNull
    public final LinearLayout thirdRow;
    @NonNull
    public final LinearLayout fourthRow;
    @NonNull
    public final SpringScrollView scrollView;
    @NonNull
    public final SpaceRecyclerView likeListView;
    @NonNull
    public final RecyclerView listView;
    @NonNull
    public final SpringLayout springLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView infoText;
    @NonNull
    public final ImageView iconImage;

    /** Views in the order of their ids (background_image ... icon_image), as DownloadFragment passes them. */
    public SpringScrollBinding(
            @NonNull RelativeLayout rootView,
            @NonNull ImageView backgroundImage,
            @NonNull ImageView closeImage,
            @NonNull LinearLayout firstRow,
            @NonNull LinearLayout secondRow,
            @NonNull LinearLayout thirdRow,
            @NonNull LinearLayout fourthRow,
            @NonNull SpringScrollView scrollView,
            @NonNull SpaceRecyclerView likeListView,
            @NonNull RecyclerView listView,
            @NonNull SpringLayout springLayout,
            @NonNull TextView titleText,
            @NonNull TextView subtitleText,
            @NonNull TextView infoText,
            @NonNull ImageView iconImage) {
        // The order is positional and many neighbours share a type (two ImageViews, four
        // LinearLayouts, three TextViews), so a swapped argument compiles and binds the wrong
        // view.
        this.rootView = rootView;
        this.backgroundImage = backgroundImage;
        this.closeImage = closeImage;
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.thirdRow = thirdRow;
        this.fourthRow = fourthRow;
        // scrollView, likeListView, listView and springLayout are stored side by side; this class
        // keeps no relation between them and only holds the references.
        this.scrollView = scrollView;
        this.likeListView = likeListView;
        this.listView = listView;
        this.springLayout = springLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.infoText = infoText;
        this.iconImage = iconImage;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the RelativeLayout that the constructor received as rootView.
        return rootView;
    }
}
