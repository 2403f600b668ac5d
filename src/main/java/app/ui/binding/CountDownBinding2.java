/*
 * Wraps a FrameLayout-rooted countdown section, keeping the countdown layout, a cover image and
 * two text views as fields that the constructor fills once and that callers update directly.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.calsavan.comic.mvvm.view.widget.CountDownLayout;

public final class CountDownBinding2 implements ViewBinding {
    public final FrameLayout root;

    public final CountDownLayout countDown;

    public final ImageView cover;

    public final TextView label;

    public final TextView hint;

    /**
     * The cover field takes the ivCover argument rather than the one named cover, and hint takes
     * timerText; callers must match this positional mapping.
     */
    public CountDownBinding2(FrameLayout root, View divider, ImageView cover, ImageView imageView,
                              CountDownLayout countLayout, Guideline guideline, ImageView ivCover,
                              TextView label, TextView second2, TextView second, TextView timerText) {
        this.root = root;

        this.countDown = countLayout;
        this.cover = ivCover;

        this.label = label;

        this.hint = timerText;
    }

    @Override
    public View getRoot() {
        return root;
    }

}
