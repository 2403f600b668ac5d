/*
 * Holds references to a LinearLayout-rooted screen combining a text input, icons, several header,
 * content and footer containers, a NestedScrollView, three lists, a SpringLayout and a TagView.
 * Every view is found elsewhere and passed to the constructor, which keeps the root and sixteen
 * children in final fields. getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.calsavan.comic.mvvm.view.widget.SpaceRecyclerView;
import com.melvitix.tools.widget.nestedscrolling.SpringLayout;
import com.melvitix.tools.widget.nestedscrolling.SpringScrollView;
import com.melvitix.tools.widget.tag.TagView;
import androidx.viewbinding.ViewBinding;

public final class SpringContentBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final LinearLayout bottomLayout;

    public final EditText input;

    public final LinearLayout extraLayout;

    public final LinearLayout footerLayout;

    public final LinearLayout headerLayout;

    public final ImageView leftIcon;

    public final RecyclerView bottomList;

    public final RecyclerView topList;

    public final ImageView rightIcon;

    public final SpaceRecyclerView recyclerView;

    public final SpringLayout springLayout;

    /**
     * frame is the fourth constructor argument and contentFrame the ninth; they share one
     * declaration but are separate views.
     */
    public final FrameLayout frame, contentFrame;

    public final NestedScrollView scrollView;

    public final TagView tagView;

    public final TextView titleText;

    // rootLayout and icon are passed in but not kept
    public SpringContentBinding(LinearLayout rootView, SpringScrollView rootLayout,
            EditText input, FrameLayout frame,
            ImageView icon, ImageView leftIcon, ImageView rightIcon,
            LinearLayout headerLayout, FrameLayout contentFrame,
            LinearLayout footerLayout, LinearLayout bottomLayout,
            LinearLayout extraLayout, NestedScrollView scrollView,
            SpaceRecyclerView recyclerView,
            RecyclerView topList, RecyclerView bottomList,
            SpringLayout springLayout, TagView tagView, TextView titleText) {
        // Arguments bind by position. leftIcon comes right after the unkept icon and before
        // rightIcon, and headerLayout, contentFrame, footerLayout, bottomLayout and extraLayout
        // follow in that order. An added or dropped argument shifts every later field.
        this.rootView = rootView;
        this.input = input;
        this.frame = frame;
        this.rightIcon = rightIcon;
        this.leftIcon = leftIcon;
        this.footerLayout = footerLayout;
        this.headerLayout = headerLayout;
        this.bottomLayout = bottomLayout;
        this.extraLayout = extraLayout;
        this.contentFrame = contentFrame;
        this.scrollView = scrollView;
        // recyclerView is the SpaceRecyclerView, distinct from the plain topList and bottomList
        // that follow it in the arguments.
        this.recyclerView = recyclerView;
        this.bottomList = bottomList;
        this.topList = topList;
        this.springLayout = springLayout;
        this.tagView = tagView;
        this.titleText = titleText;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
