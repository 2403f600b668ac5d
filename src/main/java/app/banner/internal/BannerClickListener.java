/*
 * Click handler bound to one banner item: each tap goes first to ClickTracker.track, then, if the
 * banner has an item-click listener, to that listener with the view and the item's position.
 */
package app.banner.internal;

import android.view.View;

import com.melvitix.tools.widget.banner.Banner;

import tracking.ClickTracker;

public final class BannerClickListener implements View.OnClickListener {
    public final Banner banner;
    public final Banner.Item item;

    public BannerClickListener(Banner banner, Banner.Item item) {
        this.banner = banner;
        this.item = item;
    }

    @Override
    public final void onClick(View v) {
        ClickTracker.track(v);
        // Read from the banner at click time, so a listener set after this handler was attached
        // still gets the tap.
        Banner.OnItemClickListener listener = this.banner.onItemClickListener;
        if (listener != null) {
            listener.onItemClick(v, item.position);
        }

    }
}
