package app.ads;

/**
 * The file uploader: an upload's outcome goes to its callback, the failure's message or the
 * stored key.
 */
public class NativeLibBase {

    public Callback callback;

    public interface Callback {
        void onError(String message);

        void onSuccess(String key);
    }
}
