/*
 * Glide target that shows a loaded bitmap in an ImageView and resizes the view so its width
 * matches the screen width and its height keeps the bitmap's aspect ratio.
 */
package app.ads;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

public final class ImageFitTarget extends SimpleTarget {

    public final ImageView imageView;
    public final Activity activity;

    public ImageFitTarget(ImageView imageView, Activity activity) {
        this.imageView = imageView;
        this.activity = activity;
    }

    @Override
    public final void onResourceReady(Object obj, Transition transition) {
        imageView.setImageBitmap((Bitmap) obj);

        Activity context = this.activity;
        Resources resources = context.getResources();

        Resources context2 = resources;

        // Scale the image to the screen width, keeping its aspect ratio
        float displayMetrics = (float) context2.getDisplayMetrics().widthPixels;
        // This ratio is a scale factor, not a width: a 1080 px screen and a 540 px bitmap give
        // 2.0.
        float screenWidth = displayMetrics / ((float) ((Bitmap) obj).getWidth());

        // Bitmap width times the factor comes back to about the screen width; the int cast
        // truncates, so float rounding can lose a pixel.
        int imageWidth = (int) ((float) ((Bitmap) obj).getWidth() * screenWidth);

        // Height uses the same factor, so a 540x300 bitmap becomes 600 px tall at 2.0.
        int imageHeight = (int) ((float) ((Bitmap) obj).getHeight() * screenWidth);

        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();

        layoutParams.width = imageWidth;

        layoutParams.height = imageHeight;
        // Setting the params again makes the view lay itself out at the new size.
        imageView.setLayoutParams(layoutParams);
    }
}
