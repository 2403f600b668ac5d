/*
 * Holds references to the views of a reader screen. These include a page list and a draggable
 * floating action, top and bottom bars, side panels, a search bar, overlay and loading frames, two
 * SeekBars and chapter, page, time and title texts. The constructor copies the chosen arguments
 * into final fields, and getRoot returns the outer FrameLayout. Because every field is public and
 * final, callers read and update these views directly for the whole life of the binding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calsavan.comic.mvvm.view.widget.ComicReadRecyclerView;
import com.calsavan.comic.mvvm.view.widget.DragFloatActionView;
import com.melvitix.tools.widget.nestedscrolling.SpringLayout;

public final class ReaderBinding implements ViewBinding {
    public final DragFloatActionView floatAction;
    public final EditText searchInput;
    public final TextView titleText;
    public final ConstraintLayout containerLayout;
    public final CardView infoCard;
    public final TextView timeText;
    public final View dividerTop;
    public final FrameLayout rootFrame;
    public final ImageView bookmarkIcon;
    /**
     * progressBar and brightnessBar are both SeekBars taken from adjacent parameters,
     * brightnessBarIn then progressBarIn. Swapping them at the call site would silently swap the
     * two controls.
     */
    public final SeekBar progressBar;
    public final ImageView nextIcon;
    public final TextView pageText;
    public final ComicReadRecyclerView pageList;
    public final ImageView errorIcon;
    public final TextView chapterText;
    public final LinearLayout menuLayout;
    public final ImageView chapterIcon;
    /**
     * lyAd and llAd are two distinct FrameLayouts whose parameters are next to each other in the
     * list. They are easy to confuse, so take care to pass each in its own slot.
     */
    public final FrameLayout lyAd;
    public final RelativeLayout overlayLayout;
    public final View dividerBottom;
    public final FrameLayout loadingFrame;
    public final FrameLayout llAd;
    public final LinearLayout bottomBar;
    public final LinearLayout leftPanel;
    public final LinearLayout rightPanel;
    public final LinearLayout searchBar;
    public final FrameLayout pageFrame;
    public final ImageView backIcon;
    public final ImageView prevIcon;
    public final ImageView settingsIcon;
    public final ImageView downloadIcon;
    public final ImageView shareIcon;
    public final SeekBar brightnessBar;
    public final SpringLayout springLayout;

    /**
     * There are 37 positional arguments, grouped by type rather than layout order. Many share a
     * type, such as the ten ImageViews and five TextViews, so the compiler cannot catch a swapped
     * pair. Callers must follow this exact order.
     */
    public ReaderBinding(FrameLayout rootFrameIn, LinearLayout bottomBarIn,
            LinearLayout leftPanelIn, LinearLayout menuLayoutIn, LinearLayout rightPanelIn,
            LinearLayout searchBarIn, ConstraintLayout containerLayoutIn,
            ComicReadRecyclerView pageListIn, DragFloatActionView floatActionIn,
            EditText searchInputIn, FrameLayout pageFrameIn, ImageView leftIconIn,
            ImageView rightIconIn, ImageView backIconIn, ImageView nextIconIn,
            ImageView prevIconIn, ImageView settingsIconIn, ImageView bookmarkIconIn,
            ImageView downloadIconIn, ImageView shareIconIn, CardView infoCardIn,
            FrameLayout llAdIn, FrameLayout lyAdIn, ImageView errorIconIn,
            RelativeLayout overlayLayoutIn, SeekBar brightnessBarIn, SeekBar progressBarIn,
            SpringLayout springLayoutIn, LinearLayout topBarIn, FrameLayout loadingFrameIn,
            ImageView chapterIconIn, TextView titleTextIn, TextView pageTextIn,
            TextView chapterTextIn, TextView timeTextIn, View dividerTopIn, View dividerBottomIn) {
        // rootFrame is what getRoot returns, so it must be the top of the tree holding all the
        // other views.
        rootFrame = rootFrameIn;
        floatAction = floatActionIn;
        searchInput = searchInputIn;
        menuLayout = menuLayoutIn;
        pageList = pageListIn;
        backIcon = backIconIn;
        nextIcon = nextIconIn;
        settingsIcon = settingsIconIn;
        prevIcon = prevIconIn;
        containerLayout = containerLayoutIn;
        dividerTop = dividerTopIn;
        errorIcon = errorIconIn;
        dividerBottom = dividerBottomIn;
        titleText = titleTextIn;
        chapterText = chapterTextIn;
        chapterIcon = chapterIconIn;
        lyAd = lyAdIn;
        overlayLayout = overlayLayoutIn;
        loadingFrame = loadingFrameIn;
        infoCard = infoCardIn;
        bookmarkIcon = bookmarkIconIn;
        downloadIcon = downloadIconIn;
        shareIcon = shareIconIn;
        progressBar = progressBarIn;
        bottomBar = bottomBarIn;
        leftPanel = leftPanelIn;
        rightPanel = rightPanelIn;
        searchBar = searchBarIn;
        pageFrame = pageFrameIn;
        llAd = llAdIn;
        brightnessBar = brightnessBarIn;
        springLayout = springLayoutIn;
        pageText = pageTextIn;
        timeText = timeTextIn;
    }

    @Override
    public View getRoot() { return rootFrame; }
}
