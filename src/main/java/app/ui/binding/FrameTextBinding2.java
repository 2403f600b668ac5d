/*
 * Keeps a FrameLayout root, an image and a text view for a layout; getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public final class FrameTextBinding2 implements ViewBinding {

    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView textView;


    public FrameTextBinding2(@NonNull FrameLayout rootView, @NonNull ImageView imageView, @NonNull TextView textView, @NonNull TextView textView2) {
        this.rootView = rootView;
        this.imageView = imageView;
        // The textView field takes the second TextView argument, textView2, not the one named
        // textView, so callers must put the wanted label last.
        this.textView = textView2;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
