/*
 * Passes every click to ClickTracker, but runs onSingleClick only when more than 800 ms have
 * passed since the last accepted click.
 */
package app.download.install;

import android.os.SystemClock;
import android.view.View;

import tracking.ClickTracker;

public abstract class DebouncedClickListener implements View.OnClickListener {

    public long lastClickTime;

    @Override
    public void onClick(View v) {
        ClickTracker.track(v);
        // elapsedRealtime keeps counting through wall-clock changes.
        if (SystemClock.elapsedRealtime() - lastClickTime > 800L) {
            onSingleClick(v);
            lastClickTime = SystemClock.elapsedRealtime();
        }
    }

    public abstract void onSingleClick(View view);
}
