/*
 * Receives the outcome of an upload started through a NativeLibBase and passes it to that
 * uploader's callback. The failure method handles a client error and a service error separately,
 * so one failure can be reported twice. The success method logs two result fields and passes back
 * the key given at construction.
 */
package app.ads;

import android.util.Log;

public final class UploadCallback implements u1fb3.u1bca.u1b93.u1b93.u1b93.u1b8f.u1b93 {

    public final NativeLibBase uploader;
    public final String key;

    public UploadCallback(NativeLibBase uploader, String str) {
        this.uploader = uploader;
        this.key = str;
    }

    @Override
    public final void ᮓ(u1fb3.u1bca.u1b93.u1b93.u1b93.u1d58.u1fb3_2 uploadRequest,
            u1fb3.u1bca.u1b93.u1b93.u1b93.u1fb3_2 clientException,
            u1fb3.u1bca.u1b93.u1b93.u1b93.u1e2e serviceException) {
        // Either exception may be null, and each one is checked on its own.
        if (clientException != null) {
            clientException.printStackTrace();
        }
        NativeLibBase.Callback callback = this.uploader.callback;
        // The uploader's callback is read at report time and may be null, in which case nothing is
        // reported.
        if (callback != null && clientException != null) {
            callback.onError(clientException.getMessage());
        }
        if (serviceException != null) {
            // The service error's four fields are logged under separate tags before the error is
            // reported.
            Log.e("ErrorCode", serviceException.ᮏ);
            Log.e("RequestId", serviceException.ᵰ);
            Log.e("HostId", serviceException.₥);
            Log.e("RawMessage", serviceException.ᬅ);
            NativeLibBase.Callback callback2 = this.uploader.callback;
            if (callback2 != null) {
                callback2.onError(serviceException.getMessage());
            }
        }
    }

    @Override
    public final void ᾳ(u1fb3.u1bca.u1b93.u1b93.u1b93.u1d58.u1fb3_2 uploadRequest,
            u1fb3.u1bca.u1b93.u1b93.u1b93.u1d58.u1bca uploadResult) {
        Log.d("PutObject", "UploadSuccess");
        // The result is cast to a narrower type to read these fields; a result of any other type
        // would throw ClassCastException.
        Log.d("ETag", ((u1fb3.u1bca.u1b93.u1b93.u1b93.u1d58.u1d55) uploadResult).Ḯ);
        Log.d("RequestId", ((u1fb3.u1bca.u1b93.u1b93.u1b93.u1d58.u1d55) uploadResult).ᯊ);
        NativeLibBase.Callback callback = this.uploader.callback;
        if (callback != null) {
            // Success reports the constructor's key, not any value taken from the result.
            callback.onSuccess(this.key);
        }
    }
}
