/*
 * Holds references to the views of a main screen: an app bar with menu, search, back and close
 * icons, a search input, several frames, a list, a tag view and a group of status texts. The
 * constructor copies the chosen arguments into final fields, so the references do not change after
 * construction. getRoot returns the outer FrameLayout, and callers reach every child through these
 * fields instead of calling findViewById.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.melvitix.tools.widget.nestedscrolling.SpringLayout;
import com.melvitix.tools.widget.tag.TagView;

public final class MainBinding implements ViewBinding {
    public final AppBarLayout appBar;
    public final TextView subtitleText;
    public final TextView countText;
    public final ConstraintLayout contentLayout;
    public final ImageView searchIcon;
    public final TextView titleText;
    public final RelativeLayout headerLayout;
    public final TextView hintText;
    public final RecyclerView listView;
    public final LinearLayout tabLayout;
    public final FrameLayout topFrame;
    public final View dividerTop;
    public final ImageView menuIcon;
    public final View dividerBottom;
    public final FrameLayout rootFrame;
    public final FrameLayout bottomFrame;
    public final ImageView backIcon;
    public final TextView statusText;
    public final TextView noticeText;
    public final SpringLayout springLayout;
    public final EditText searchInput;
    public final FrameLayout sideFrame;
    public final ImageView closeIcon;
    public final TextView footerText;
    public final TagView tagView;

    /**
     * Arguments are ordered by view type, not by screen position, and 28 of them must be passed in
     * this order. panelSlot, the seventh argument, sits between topPanel and bottomPanel, so
     * shifting by one would put the wrong FrameLayout into topFrame or bottomFrame.
     */
    public MainBinding(FrameLayout rootFrameIn, AppBarLayout appBarIn,
            ConstraintLayout contentLayoutIn, ConstraintLayout panelLayout,
            EditText searchInputIn, FrameLayout topPanel, FrameLayout panelSlot,
            FrameLayout bottomPanel, FrameLayout sidePanel, ImageView menuIconIn,
            ImageView searchIconIn, ImageView backIconIn, ImageView closeIconIn,
            LinearLayout contentTab, LinearLayout contentRoot, RelativeLayout headerLayoutIn,
            RecyclerView listViewIn, SpringLayout springLayoutIn, TagView tagViewIn,
            TextView titleTextIn, TextView subtitleTextIn, TextView countTextIn,
            TextView statusTextIn, TextView hintTextIn, TextView noticeTextIn,
            TextView footerTextIn, View dividerTopIn, View dividerBottomIn) {
        rootFrame = rootFrameIn;
        appBar = appBarIn;
        contentLayout = contentLayoutIn;
        searchInput = searchInputIn;
        topFrame = topPanel;
        bottomFrame = bottomPanel;
        sideFrame = sidePanel;
        menuIcon = menuIconIn;
        searchIcon = searchIconIn;
        backIcon = backIconIn;
        closeIcon = closeIconIn;
        // tabLayout takes the contentTab argument, not contentRoot, even though both are
        // LinearLayouts passed side by side.
        tabLayout = contentTab;
        headerLayout = headerLayoutIn;
        listView = listViewIn;
        springLayout = springLayoutIn;
        tagView = tagViewIn;
        titleText = titleTextIn;
        subtitleText = subtitleTextIn;
        countText = countTextIn;
        statusText = statusTextIn;
        hintText = hintTextIn;
        noticeText = noticeTextIn;
        footerText = footerTextIn;
        // dividerTop and dividerBottom are plain Views taken from the last two arguments in that
        // order.
        dividerTop = dividerTopIn;
        dividerBottom = dividerBottomIn;
    }

    @Override
    public View getRoot() { return rootFrame; }
}
