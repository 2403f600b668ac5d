/*
 * Keeps a SpringLayout root with one image and one text view; getRoot returns the SpringLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.melvitix.tools.widget.nestedscrolling.SpringLayout;

import androidx.viewbinding.ViewBinding;

// Binding class for SpringLayout (simple version with ImageView and TextView)
public final class SpringLayoutBinding2 implements ViewBinding {

    @NonNull
    public final SpringLayout rootView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView textView;

    /**
     * Of the three ImageView parameters, the imageView field takes the first; the TextView comes
     * last.
     */
    public SpringLayoutBinding2(@NonNull SpringLayout rootView, @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull ImageView imageView3, @NonNull TextView textView) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.textView = textView;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the SpringLayout as a plain View, as ViewBinding requires.
        return rootView;
    }

}
