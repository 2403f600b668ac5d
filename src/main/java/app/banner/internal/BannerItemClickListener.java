/*
 * Forwards a click on one BannerVip item: the click is first recorded with ClickTracker, then the
 * clicked view and the item's position go to the banner's item-click listener if one is set.
 */
package app.banner.internal;

import android.view.View;

import com.melvitix.tools.widget.banner.BannerVip;

import tracking.ClickTracker;
import kotlin.jvm.internal.Intrinsics;

public final class BannerItemClickListener implements View.OnClickListener {
    public final BannerVip banner;
    public final BannerVip.Item item;

    @Override
    public final void onClick(View view) {
        ClickTracker.track(view);
        // The listener is read from the banner on each click, so one set after this handler was
        // built still gets clicks; with none set the click is only tracked.
        BannerVip.OnItemClickListener onItemClickListener = banner.onItemClickListener;
        if (onItemClickListener != null) {
            Intrinsics.checkNotNull(onItemClickListener);
            Intrinsics.checkNotNullExpressionValue(view, "v");
            onItemClickListener.onItemClick(view, item.position);
        }
    }

    public BannerItemClickListener(BannerVip bannerVip, BannerVip.Item item) {
        this.banner = bannerVip;
        this.item = item;
    }
}
