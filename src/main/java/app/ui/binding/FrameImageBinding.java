/*
 * Keeps a LinearLayout root, one FrameLayout and an ImageView for a layout; getRoot returns the
 * LinearLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public final class FrameImageBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final FrameLayout frame;

    @NonNull
    public final ImageView imageView;

    /**
     * The two FrameLayout parameters share a type, so only position decides which one becomes the
     * frame field: the first.
     */
    public FrameImageBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout frame, @NonNull FrameLayout frame2, @NonNull ImageView imageView) {
        this.rootView = rootView;
        this.frame = frame;
        this.imageView = imageView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
