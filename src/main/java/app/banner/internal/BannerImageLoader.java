/*
 * Contract for filling a banner page's image or text view from a data object and its page
 * position.
 */
package app.banner.internal;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

public interface BannerImageLoader {

    void loadImage(Context v, Object obj, ImageView image, int position);

    void loadText(Context v, Object obj, TextView text, int position);

}
