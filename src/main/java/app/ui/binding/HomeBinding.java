/*
 * Holds references to the views of a home screen. These are two banners, two cards with icons,
 * four rows, a spring-scrolling container and two lists, plus title, subtitle and footer texts.
 * The constructor copies each chosen argument into a final field, so the references are fixed for
 * the binding's lifetime. getRoot returns the outer RelativeLayout, which the caller attaches or
 * sets as content.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calsavan.comic.mvvm.view.widget.SpaceRecyclerView;
import com.melvitix.tools.widget.banner.Banner;
import com.melvitix.tools.widget.nestedscrolling.SpringLayout;
import com.melvitix.tools.widget.nestedscrolling.SpringScrollView;

public final class HomeBinding implements ViewBinding {
    public final Banner bottomBanner;
    public final CardView firstCard;
    public final ImageView firstIcon;
    public final LinearLayout firstRow;
    public final RecyclerView gridView;
    public final ImageView bannerIcon;
    public final Banner topBanner;
    public final SpaceRecyclerView listView;
    public final TextView footerText;
    public final RelativeLayout rootLayout;
    public final LinearLayout fourthRow;
    public final SpringScrollView scrollView;
    public final TextView subtitleText;
    public final CardView secondCard;
    public final ImageView secondIcon;
    public final LinearLayout secondRow;
    public final SpringLayout springLayout;
    public final TextView titleText;
    public final LinearLayout thirdRow;

    /**
     * Arguments are grouped by type rather than by screen position, so callers must match this
     * order exactly. Note that secondIconIn is the final parameter, not one of the grouped
     * ImageViews, and headerTextIn comes before titleTextIn.
     */
    public HomeBinding(RelativeLayout rootLayoutIn, Banner topBannerIn, Banner bottomBannerIn,
            CardView firstCardIn, CardView secondCardIn, ImageView firstIconIn,
            ImageView middleIconIn, ImageView bannerIconIn, LinearLayout firstRowIn,
            LinearLayout secondRowIn, LinearLayout thirdRowIn, LinearLayout fourthRowIn,
            SpringScrollView scrollViewIn, SpaceRecyclerView listViewIn, RecyclerView gridViewIn,
            SpringLayout springLayoutIn, TextView headerTextIn, TextView titleTextIn, TextView subtitleIn,
            TextView footerTextIn, ImageView secondIconIn) {
        // getRoot returns rootLayout, so it must be the top of the tree that holds every other
        // view passed here.
        rootLayout = rootLayoutIn;
        topBanner = topBannerIn;
        bottomBanner = bottomBannerIn;
        firstCard = firstCardIn;
        secondCard = secondCardIn;
        firstIcon = firstIconIn;
        secondIcon = secondIconIn;
        bannerIcon = bannerIconIn;
        firstRow = firstRowIn;
        secondRow = secondRowIn;
        thirdRow = thirdRowIn;
        fourthRow = fourthRowIn;
        scrollView = scrollViewIn;
        springLayout = springLayoutIn;
        listView = listViewIn;
        gridView = gridViewIn;
        footerText = footerTextIn;
        titleText = titleTextIn;
        subtitleText = subtitleIn;
    }

    @Override
    public View getRoot() { return rootLayout; }
}
