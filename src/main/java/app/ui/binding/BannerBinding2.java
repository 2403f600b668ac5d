/*
 * Keeps references to the views of a ConstraintLayout-rooted screen with a Banner, a card, a
 * draggable action button, a frame, two images, a RecyclerView, a SpringLayout and two text views.
 * Every view arrives already found through the constructor, since nothing here looks views up.
 * getRoot gives back the root for placing on screen.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.calsavan.comic.mvvm.view.widget.DragFloatActionView;
import com.melvitix.tools.widget.banner.Banner;
import com.melvitix.tools.widget.nestedscrolling.SpringLayout;
import androidx.viewbinding.ViewBinding;

public final class BannerBinding2 implements ViewBinding {
    public final ConstraintLayout rootView;

    public final TextView subtitleText;

    public final Banner banner;

    public final TextView titleText;

    public final CardView card;

    public final DragFloatActionView dragButton;

    public final FrameLayout frame;

    public final ImageView image1;

    public final ImageView image2;

    public final RecyclerView list;

    public final SpringLayout spring;

    // rootLayout and layout are passed in but not kept
    public BannerBinding2(ConstraintLayout rootView, Banner banner,
            TextView subtitleText, ConstraintLayout rootLayout,
            CardView card, DragFloatActionView dragButton,
            FrameLayout frame, ImageView image1,
            ImageView image2, LinearLayout layout, RecyclerView list,
            SpringLayout spring, TextView titleText) {
        // Every field is final, so these references are fixed for the life of the binding and stay
        // tied to this one view tree.
        this.rootView = rootView;
        this.banner = banner;
        // titleText comes from the last parameter and subtitleText from the third, so the argument
        // order of a call decides which text view lands in which field.
        this.titleText = titleText;
        this.card = card;
        this.dragButton = dragButton;
        this.frame = frame;
        this.image1 = image1;
        this.image2 = image2;
        this.list = list;
        this.spring = spring;
        this.subtitleText = subtitleText;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
