/*
 * Holds references to a FrameLayout-rooted screen built around a SpringScrollView: an avatar,
 * several icons and text views, three RecyclerViews, a SpringLayout, a TextSwitchView, a draggable
 * action button and a Group. The caller finds every view and hands it to the constructor, which
 * stores 32 of its 47 arguments in final fields. getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.calsavan.comic.mvvm.view.widget.DragFloatActionView;
import com.calsavan.comic.mvvm.view.widget.TextSwitchView;
import com.calsavan.comic.mvvm.view.widget.VipIconView;
import com.melvitix.tools.widget.RoundImageView;
import com.melvitix.tools.widget.nestedscrolling.SpringLayout;
import com.melvitix.tools.widget.nestedscrolling.SpringScrollView;
import androidx.viewbinding.ViewBinding;

public final class ProfileBinding implements ViewBinding {
    public final FrameLayout rootView;

    public final RoundImageView avatar;

    public final TextView countText;

    public final TextView dateText;

    public final DragFloatActionView dragButton;

    public final TextView footerText;

    /**
     * A ConstraintLayout Group holds no children of its own; setting its visibility applies to
     * every view it references.
     */
    public final Group group;

    public final ImageView icon1;

    public final ImageView icon2;

    public final ImageView icon3;

    public final ImageView icon4;

    public final ImageView icon5;

    public final ImageView icon6;

    /**
     * Both frames are declared on one line and are set from the constructor's eighth and ninth
     * arguments.
     */
    public final FrameLayout frameA, frameB;

    public final RecyclerView list1;

    public final RecyclerView list2;

    public final RecyclerView list3;

    public final TextView nameText;

    public final TextView noteText;

    public final TextView priceText;

    public final SpringLayout spring;

    public final SpringScrollView scrollView;

    public final TextView statusText;

    public final TextView descText;

    public final TextSwitchView switchView;

    public final TextView tagText;

    public final TextView timeText;

    public final TextView titleText;

    public final View divider;

    public final TextView vipText;

    public final TextView label;

    // several of the passed views are not kept
    public ProfileBinding(FrameLayout rootView, View back, ImageView backIcon, TextView label,
            ConstraintLayout content, Group group, DragFloatActionView dragButton, FrameLayout frameA,
            FrameLayout frameB, VipIconView vip1, VipIconView vip2, VipIconView vip3,
            VipIconView vip4, VipIconView vip5, ImageView headerIcon, ImageView icon1, ImageView icon2,
            ImageView arrowIcon, ImageView icon3, ImageView icon4, ImageView icon5, ImageView icon6,
            TextView titleText, SpringScrollView scrollView,
            RoundImageView avatar, RecyclerView list1,
            RecyclerView list2, SpringLayout spring,
            TextView hintText, TextSwitchView switchView, View middle, TextView extraText1,
            TextView extraText2, TextView nameText, TextView descText, TextView noteText,
            TextView priceText, TextView countText, TextView dateText, TextView tagText,
            TextView timeText, TextView statusText, TextView vipText, TextView footerText,
            RecyclerView list3, View divider, TextView bottomText) {
        // The unstored arguments are back, backIcon, content, the five VipIconViews, headerIcon,
        // arrowIcon, hintText, middle, extraText1, extraText2 and bottomText. They still occupy
        // positions, so every call must pass all 47 in order.
        this.rootView = rootView;
        this.label = label;
        this.group = group;
        this.dragButton = dragButton;
        this.frameA = frameA;
        this.frameB = frameB;
        // icon1 and icon2 are arguments sixteen and seventeen, after headerIcon, and arrowIcon
        // sits between icon2 and icon3. Shifting one argument would move every later icon into a
        // different field.
        this.icon1 = icon1;
        this.icon2 = icon2;
        this.icon3 = icon3;
        this.icon4 = icon4;
        this.icon5 = icon5;
        this.icon6 = icon6;
        // titleText comes right after icon6 and before scrollView in the arguments, apart from the
        // block of text views further down.
        this.titleText = titleText;
        this.scrollView = scrollView;
        this.avatar = avatar;
        this.list1 = list1;
        this.list2 = list2;
        this.spring = spring;
        this.switchView = switchView;
        this.nameText = nameText;
        this.descText = descText;
        this.noteText = noteText;
        this.priceText = priceText;
        this.countText = countText;
        this.dateText = dateText;
        this.tagText = tagText;
        this.timeText = timeText;
        this.statusText = statusText;
        this.vipText = vipText;
        this.footerText = footerText;
        // list3 is the third RecyclerView, taken from near the end of the arguments rather than
        // beside list1 and list2.
        this.list3 = list3;
        this.divider = divider;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
