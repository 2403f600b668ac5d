/*
 * Auto-advance handler for BannerVip: a message with code 1 moves to the page after startItem, or,
 * when that would be the last entry, resets to page 2 without animation and animates to page 3.
 */
package app.banner.internal;

import android.os.Handler;
import android.os.Message;

import com.melvitix.tools.widget.banner.BannerVip;

import java.util.List;

public final class VipLoopHandler extends Handler {
    public final BannerVip vip;

    public VipLoopHandler(BannerVip vip) {
        super();
        this.vip = vip;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        if (msg.what == 1) {
            // With 10 items, startItem 7 animates to page 8, while startItem 8 gives 9, which is
            // not below 9, so it wraps.
            int position = vip.startItem + 1;
            List<BannerVip.Item> items = vip.items;
            // A tick before items exist does nothing.
            if (items != null) {
                if (position < items.size() - 1) {
                    vip.setCurrentItem(position);
                } else {
                    // jump back to the start without animation, then move on
                    vip.setCurrentItem(2, false);
                    vip.setCurrentItem(3);
                }
            }
        }

    }
}
