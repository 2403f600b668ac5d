/*
 * Refresh header that plays a looping frame animation instead of following the pull: reset, onPull
 * and onRelease do nothing. createView builds a full-width ImageView 100 dp tall with 30 dp top
 * and 20 dp bottom padding, fills an AnimationDrawable with 58 mipmap frames and starts it at
 * once.
 */
package refresh.animation;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.util.text.builder.TextHelper;
import kotlin.jvm.internal.Intrinsics;

public final class AnimationRefreshView extends RefreshView {
    @Override
    public void reset() {
    }

    @Override
    public void onPull(float f) {
    }

    @Override
    public void onRelease() {
    }

    /**
     * RefreshView's constructor calls createView before this body runs, so createView must not
     * depend on anything this constructor sets.
     */
    public AnimationRefreshView(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    @SuppressLint({"UseCompatLoadingForDrawables"})
    public View createView(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(context, "context");
        Resources resources = context.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "context.resources");
        // Density turns dp into pixels: at density 2.0 the height is 200 px, and the int cast
        // drops any fraction.
        float f = resources.getDisplayMetrics().density;
        int i = (int) (100.0f * f);
        // -1 is MATCH_PARENT, so the header spans the parent's full width.
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(-1, i);
        ImageView imageView = new ImageView(context);
        Intrinsics.checkNotNullParameter(context, "context");
        Resources resources2 = context.getResources();
        Intrinsics.checkNotNullExpressionValue(resources2, "context.resources");
        float f2 = resources2.getDisplayMetrics().density;
        int i2 = (int) (30.0f * f2);
        Intrinsics.checkNotNullParameter(context, "context");
        Resources resources3 = context.getResources();
        Intrinsics.checkNotNullExpressionValue(resources3, "context.resources");
        float f3 = resources3.getDisplayMetrics().density;
        imageView.setPadding(0, i2, 0, (int) (f3 * 20.0f));
        imageView.setLayoutParams(layoutParams);
        // Frame-by-frame animation built from the anim_refresh_0..57 mipmaps
        AnimationDrawable animationDrawable = new AnimationDrawable();
        // Frames 0 to 57 inclusive make 58 frames of 34 ms each, 1972 ms per cycle.
        for (int i3 = 0; i3 <= 57; i3++) {
            // Frames are looked up by name at run time; a name not found gives identifier 0, and
            // getDrawable then throws Resources.NotFoundException.
            int identifier = context.getResources().getIdentifier(TextHelper.resourceName("anim_refresh_", i3), "mipmap", context.getPackageName());
            Drawable drawable = context.getResources().getDrawable(identifier);
            Intrinsics.checkNotNullExpressionValue(drawable, "context.resources.getDrawable(id)");
            animationDrawable.addFrame(drawable, 34);
        }
        // The animation repeats without end and starts as soon as the view is built, not when a
        // pull begins.
        animationDrawable.setOneShot(false);
        imageView.setImageDrawable(animationDrawable);
        animationDrawable.start();
        return imageView;
    }
}
