package tracking;

import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;

/**
 * Click analytics hook called from click handlers (track / trackClick / trackViewClick). No
 * analytics service is part of the app, so a click is recorded nowhere.
 */
public final class ClickTracker {

    private ClickTracker() {
    }

    public static void track(View view) {
    }

    public static void track(MotionEvent event) {
    }

    public static void trackClick(View view) {
    }

    public static void trackViewClick(View view) {
    }

    public static void loadUrl(WebView view, String url) {
        view.loadUrl(url);
    }
}
