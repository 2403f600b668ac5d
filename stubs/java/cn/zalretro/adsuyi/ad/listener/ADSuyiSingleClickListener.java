// Stand-in for the ADSuyi ad SDK (cn.zalretro.adsuyi, not served): a click listener that ignores a
// second click within half a second.
package cn.zalretro.adsuyi.ad.listener;

import android.os.SystemClock;
import android.view.View;

public abstract class ADSuyiSingleClickListener implements View.OnClickListener {
    private long lastClick = -1000;

    @Override
    public final void onClick(View v) {
        long now = SystemClock.uptimeMillis();
        if (now - lastClick >= 500) {
            lastClick = now;
            onSingleClick(v);
        }
    }

    public abstract void onSingleClick(View v);
}
