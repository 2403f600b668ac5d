/*
 * Scroller whose scrolls all last the duration field, whichever startScroll overload is called.
 */
package app.banner.internal;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

public final class DurationScroller extends Scroller {
    /**
     * In milliseconds; it is read at each startScroll, so a change applies to the next scroll.
     */
    public int duration = 1000;

    public DurationScroller(Context context, Interpolator interpolator) {
        super(context, interpolator);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy) {
        // Delegates to the five-argument overload, so both paths end with duration.
        this.startScroll(startX, startY, dx, dy, this.duration);
    }

    // the requested duration is ignored in favour of the configured one
    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        super.startScroll(startX, startY, dx, dy, this.duration);
    }
}
