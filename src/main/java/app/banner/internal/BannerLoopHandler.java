/*
 * Auto-advances the banner: each message with code 1 moves one page forward, or, when the next
 * page would be the last entry, resets to page 2 and animates to page 3.
 */
package app.banner.internal;

import android.os.Handler;
import android.os.Message;

import com.melvitix.tools.widget.banner.Banner;

import java.util.List;

public final class BannerLoopHandler extends Handler {
    public final Banner banner;

    public BannerLoopHandler(Banner banner) {
        super();
        this.banner = banner;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        if (msg.what == 1) {
            // BannerPageChangeListener.onPageSelected rewrites startItem with each selected page,
            // so this is the next page; with 8 items, startItem 5 animates to page 6, but
            // startItem 6 gives 7, which is not below 7, so it wraps.
            int position = this.banner.startItem + 1;
            List<Banner.Item> items = banner.items;
            // A tick that arrives before items are set does nothing.
            if (items != null) {
                if (position < items.size() - 1) {
                    banner.setCurrentItem(position);
                } else {
                    // jump back to the start without animation, then move on
                    banner.setCurrentItem(2, false);
                    banner.setCurrentItem(3);
                }
            }
        }

    }
}
