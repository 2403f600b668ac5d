/*
 * Mutable holder that bundles a Bitmap with two int codes and a Bundle. The constructor rejects a
 * null bitmap or bundle through Intrinsics, but the public fields can be reassigned, even to null,
 * afterwards.
 */
package app.image.payload;

import android.graphics.Bitmap;
import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

public final class BitmapPayload {
    public Bitmap bitmap;
    public int requestCode;
    public int resultCode;
    public Bundle extras;

    public BitmapPayload(Bitmap bitmap, int requestCode, int resultCode, Bundle bundle) {
        Intrinsics.checkNotNullParameter(bitmap, "bitmap");
        Intrinsics.checkNotNullParameter(bundle, "bundle");

        this.bitmap = bitmap;
        this.requestCode = requestCode;
        this.resultCode = resultCode;
        this.extras = bundle;
    }
}
