/*
 * Contract for loading an image from a data object into an ImageView.
 */
package app.banner.internal;

import android.content.Context;
import android.widget.ImageView;

public interface SimpleImageLoader {

    void loadImage(Context context, Object obj, ImageView image);

}
