/*
 * Click handler for one BannerSubscript item: it passes each tap to ClickTracker.track, then to
 * the subscript's item-click listener, if one is set, along with the item's position.
 */
package app.banner.internal;

import android.view.View;

import com.melvitix.tools.widget.banner.BannerSubscript;

import tracking.ClickTracker;

public final class SubscriptClickListener implements View.OnClickListener {
    public final BannerSubscript subscript;
    public final BannerSubscript.Item item;

    public SubscriptClickListener(BannerSubscript subscript, BannerSubscript.Item item) {
        this.subscript = subscript;
        this.item = item;
    }

    @Override
    public final void onClick(View v) {
        ClickTracker.track(v);
        // Looked up at click time, so a listener set later still receives the tap.
        BannerSubscript.OnItemClickListener listener = subscript.onItemClickListener;
        if (listener != null) {
            listener.onItemClick(v, item.position);
        }

    }
}
