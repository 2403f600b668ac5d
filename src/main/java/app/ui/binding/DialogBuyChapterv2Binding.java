package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * The chapter-buy sheet (layout dialog_buy_chapter_v2, BuyChapterDialog): price, balance, the pay
 * items, buy, VIP, pay, close and the auto-buy toggle. The views nothing reads are taken and not kept.
 */
public final class DialogBuyChapterv2Binding implements ViewBinding {
    public final FrameLayout rootView;
    public final Group couponGroup;
    /** The auto-buy icon. */
    public final ImageView cover;
    /** The close button. */
    public final ImageView avatar;
    public final RecyclerView rv;
    public final TextView tvBalance;
    /** The buy button. */
    public final TextView ratingText;
    /** The VIP button. */
    public final TextView genreText;
    /** The auto-buy label. */
    public final TextView nameText;
    public final TextView tvPrice;
    /** The pay (top up) button. */
    public final TextView tvVip;

    public DialogBuyChapterv2Binding(FrameLayout rootView, ImageView bgImage, ImageView bgImage2, Group couponGroup,
            ImageView cover, ImageView avatar, ImageView couponIcon, RecyclerView rv, TextView text1,
            TextView text2, TextView text3, TextView text4, ImageView image1, ImageView image2, ImageView image3,
            ImageView image4, TextView couponText, TextView title, TextView tvBalance, TextView ratingText,
            TextView genreText, TextView nameText, TextView tvPrice, TextView priceNote, TextView tvVip) {
        this.rootView = rootView;
        this.couponGroup = couponGroup;
        this.cover = cover;
        this.avatar = avatar;
        this.rv = rv;
        this.tvBalance = tvBalance;
        this.ratingText = ratingText;
        this.genreText = genreText;
        this.nameText = nameText;
        this.tvPrice = tvPrice;
        this.tvVip = tvVip;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
