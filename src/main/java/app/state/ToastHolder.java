package app.state;

import android.annotation.SuppressLint;
import android.widget.Toast;

/**
 * The one Toast the app reuses: callers set its text and duration and show it, so a new message
 * replaces the one on screen instead of queueing behind it.
 */
@SuppressLint({"StaticFieldLeak"})
public final class ToastHolder {
    public static Toast toast = null;

    private ToastHolder() {
    }
}
