package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.calsavan.comic.mvvm.view.widget.PercentView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the percent layout's views as passed, with no null checks. Five TextView parameters sit
 * side by side, so their order must match callers exactly.
 */
public final class PercentBinding implements ViewBinding {
    public final FrameLayout rootView;

    public final TextView titleText;

    public final PercentView percentView;

    public final TextView text1;

    public final TextView text2;

    public final TextView text3;

    public final TextView text4;

    public final TextView text5;

    /**
     * A plain View, so any view type fits.
     */
    public final View spacer;

    public PercentBinding(FrameLayout rootView, TextView titleText, PercentView percentView, TextView text1,
            TextView text2, TextView text3,
            TextView text4, TextView text5, View spacer) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.percentView = percentView;
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
        this.text4 = text4;
        this.text5 = text5;
        this.spacer = spacer;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
