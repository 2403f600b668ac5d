/*
 * Groups the comic reader screen's views: a FrameLayout root, five rows, a content layout, the
 * page list, brightness and progress seek bars, a spring layout, top and bottom bars, text labels
 * and image buttons. The constructor takes the views in one fixed positional order and copies them
 * into final fields, some under different names. Callers must pass arguments in exactly that
 * order, since many parameters share a type and a swap would compile silently. getRoot returns the
 * root for the host to attach.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.calsavan.comic.mvvm.view.widget.ComicReadRecyclerView;
import com.melvitix.tools.widget.nestedscrolling.SpringLayout;

import androidx.viewbinding.ViewBinding;

public final class ComicReadBinding implements ViewBinding {

    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final LinearLayout firstRow;

    @NonNull
    public final LinearLayout secondRow;

    @NonNull
    public final LinearLayout thirdRow;

    @NonNull
    public final LinearLayout fourthRow;

    @NonNull
    public final LinearLayout fifthRow;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ComicReadRecyclerView readerList;

    @NonNull
    public final SeekBar brightnessBar;

    @NonNull
    public final SeekBar progressBar;

    @NonNull
    public final SpringLayout springLayout;

    @NonNull
    public final ImageView toolImage;

    @NonNull
    public final ImageView nextImage;

    @NonNull
    public final ImageView settingsImage;

    @NonNull
    public final ImageView shareImage;

    @NonNull
    public final ImageView backImage;

    @NonNull
    public final TextView pageText;

    @NonNull
    public final TextView totalText;

    @NonNull
    public final View divider;

    @NonNull
    public final ImageView menuImage;

    @NonNull
    public final FrameLayout bottomBar;

    @NonNull
    public final FrameLayout topBar;

    /** The first-use mask (the same view as backImage). */
    @NonNull
    public final ImageView maskImage;

    /** The brightness mode (system / manual) icon: leftImage. */
    @NonNull
    public final ImageView brightnessModeImage;

    /** The night-mode shade over the pages: topLine. */
    @NonNull
    public final View chapterIndex;

    // rightImage is passed in but not kept
    public ComicReadBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout firstRow, @NonNull LinearLayout secondRow, @NonNull LinearLayout thirdRow, @NonNull LinearLayout fourthRow, @NonNull LinearLayout fifthRow, @NonNull ConstraintLayout contentLayout, @NonNull ComicReadRecyclerView readerList, @NonNull ImageView leftImage, @NonNull ImageView rightImage, @NonNull ImageView toolImage, @NonNull ImageView nextImage, @NonNull ImageView settingsImage, @NonNull ImageView shareImage, @NonNull ImageView backImage, @NonNull FrameLayout bottomBar, @NonNull SeekBar brightnessBar, @NonNull SeekBar progressBar, @NonNull SpringLayout springLayout, @NonNull FrameLayout topBar, @NonNull ImageView menuImage, @NonNull TextView pageText, @NonNull TextView totalText, @NonNull View topLine, @NonNull View divider) {
        // Assignments follow the parameter names, except for the three aliased fields at the end,
        // which reuse a view already stored or take parameters with other names.
        this.rootView = rootView;
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.thirdRow = thirdRow;
        this.fourthRow = fourthRow;
        this.fifthRow = fifthRow;
        this.contentLayout = contentLayout;
        this.readerList = readerList;
        this.toolImage = toolImage;
        this.nextImage = nextImage;
        this.settingsImage = settingsImage;
        this.shareImage = shareImage;
        this.backImage = backImage;
        this.bottomBar = bottomBar;
        this.progressBar = progressBar;
        this.brightnessBar = brightnessBar;
        this.springLayout = springLayout;
        this.topBar = topBar;
        this.menuImage = menuImage;
        this.pageText = pageText;
        this.totalText = totalText;
        this.divider = divider;
        // Both fields point to one ImageView, so changing the visibility or drawable through
        // either field shows through the other.
        this.maskImage = backImage;
        // leftImage is reachable only under this field name; the class has no leftImage field.
        this.brightnessModeImage = leftImage;
        // Typed as a plain View, so callers that need a subclass's API must cast it.
        this.chapterIndex = topLine;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the FrameLayout passed as rootView, the top of the reader hierarchy.
        return rootView;
    }
}
