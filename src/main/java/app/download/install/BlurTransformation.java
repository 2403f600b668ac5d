/*
 * Glide bitmap transformation that center-crops the image, shrinks it to 15% of the target size
 * and blurs it with RenderScript. Its cache key, equality and hash all depend on the blur radius.
 */
package app.download.install;

import android.content.Context;
import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import java.security.MessageDigest;

public class BlurTransformation extends CenterCrop {
    public Context appContext;
    public final float radius;
    private static final String ID = "app.download.install.BlurTransformation";

    public BlurTransformation(Context context, float radius) {
        // Only the application context is kept, so a long-lived Glide transformation does not hold
        // on to an activity.
        this.appContext = context.getApplicationContext();
        this.radius = radius;
    }

    @Override
    public Bitmap transform(BitmapPool pool, Bitmap toTransform, int width, int height) {
        // The crop comes first, so the result fills width by height before it is scaled down.
        Bitmap bitmap = super.transform(pool, toTransform, width, height);
        Context context = this.appContext;
        float blurRadius = this.radius;
        // Blurring a small copy is cheaper and softens the image further. For example, a 400 by
        // 300 target becomes 60 by 45, and that small bitmap is what gets returned, so the view
        // scales it back up.
        Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, (int) (width * 0.15), (int) (height * 0.15), false);
        // A separate bitmap of the same size receives the blur output, because the intrinsic reads
        // from one allocation and writes to another.
        Bitmap outBitmap = Bitmap.createBitmap(scaledBitmap);
        RenderScript rs = RenderScript.create(context);
        ScriptIntrinsicBlur theIntrinsic = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
        Allocation tmpIn = Allocation.createFromBitmap(rs, scaledBitmap);
        Allocation tmpOut = Allocation.createFromBitmap(rs, outBitmap);
        // ScriptIntrinsicBlur accepts radii only above 0 and up to 25, and throws for other
        // values.
        theIntrinsic.setRadius(blurRadius);
        theIntrinsic.setInput(tmpIn);
        theIntrinsic.forEach(tmpOut);
        tmpOut.copyTo(outBitmap);
        // The allocations, the script and the context hold native resources, so they are destroyed
        // on every call once the pixels are copied out.
        tmpIn.destroy();
        tmpOut.destroy();
        theIntrinsic.destroy();
        rs.destroy();
        return outBitmap;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // The radius is part of the disk cache key, so blurs with different radii are cached
        // separately.
        messageDigest.update((ID + radius).getBytes(Key.CHARSET));
    }

    @Override
    public boolean equals(Object o) {
        // Equality uses only the radius, which matches the cache key and hashCode, as Glide
        // requires for transformations that should share cached results.
        return o instanceof BlurTransformation && Float.compare(((BlurTransformation) o).radius, radius) == 0;
    }

    @Override
    public int hashCode() {
        return 31 * ID.hashCode() + Float.floatToIntBits(radius);
    }
}
