package app.image.payload;

import android.graphics.Bitmap;
import android.os.Bundle;

import u186f.u1f5f.u1bca.u1b05;

/**
 * Groups a bitmap with the request code, result code and extras bundle of one result. All fields
 * are public and mutable.
 */
public final class BitmapPayload {
    public Bitmap bitmap;
    public int requestCode;
    public int resultCode;
    public Bundle extras;

    public BitmapPayload(Bitmap bitmap, int requestCode, int resultCode, Bundle bundle) {
        u1b05.ᵕ(bitmap, "bitmap");
        u1b05.ᵕ(bundle, "bundle");

        this.bitmap = bitmap;
        this.requestCode = requestCode;
        this.resultCode = resultCode;
        this.extras = bundle;
    }
}
