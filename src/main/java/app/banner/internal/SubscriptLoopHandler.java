/*
 * Auto-advance handler for BannerSubscript: a message with code 1 moves to the page after
 * loopPadding, or, near the end, resets to page 2 without animation and animates to page 3.
 */
package app.banner.internal;

import android.os.Handler;
import android.os.Message;

import com.melvitix.tools.widget.banner.BannerSubscript;

import java.util.List;

public final class SubscriptLoopHandler extends Handler {
    public final BannerSubscript subscript;

    public SubscriptLoopHandler(BannerSubscript subscript) {
        super();
        this.subscript = subscript;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        if (msg.what == 1) {
            // SubscriptPageChangeListener overwrites loopPadding with each selected page; with 6
            // items, loopPadding 3 animates to page 4, while loopPadding 4 gives 5, which is not
            // below 5, so it wraps.
            int position = subscript.loopPadding + 1;
            List<BannerSubscript.Item> items = subscript.items;
            // With no items yet, the tick is skipped.
            if (items != null) {
                if (position < items.size() - 1) {
                    subscript.setCurrentItem(position);
                } else {
                    // jump back to the start without animation, then move on
                    subscript.setCurrentItem(2, false);
                    subscript.setCurrentItem(3);
                }
            }
        }

    }
}
