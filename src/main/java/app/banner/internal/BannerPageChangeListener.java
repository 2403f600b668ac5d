/*
 * Keeps the banner's looping pager and its listeners in step. onPageSelected stores the page in
 * startItem and reports it as an item index 2 lower. onPageScrolled turns raw offsets into a from
 * index, a to index and a rate for the scroll listener, backdrop and indicator, and remembers the
 * settled page in lastPosition. Pages near either end are swapped without animation to inner pages
 * on each scroll-state change, and in onPageScrolled once loopEnabled is set.
 */
package app.banner.internal;

import androidx.viewpager.widget.ViewPager;

import com.melvitix.tools.widget.banner.Banner;
import com.melvitix.tools.widget.banner.BannerBackdropView;
import com.melvitix.tools.widget.banner.IndicatorView;

import java.util.List;

import app.util.text.builder.TextHelper;

public final class BannerPageChangeListener implements ViewPager.OnPageChangeListener {
    public final Banner banner;

    public BannerPageChangeListener(Banner banner) {
        this.banner = banner;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        List<Banner.Item> items = banner.items;
        // With one item or none, no page is swapped.
        if (items.size() > 1) {
            // startItem holds the last page passed to onPageSelected.
            int current = banner.startItem;
            // the outer pages are copies; swap to the matching real page
            if (current == 1) {
                int index = TextHelper.offsetIndex(banner.items, -3);
                banner.setCurrentItem(index, false);
            } else if (current == banner.items.size() - 2) {
                banner.setCurrentItem(2, false);
            }
        }

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        List images = banner.images;
        // With one image or none, no progress is reported and no wrap happens here.
        if (images.size() <= 1) {
            return;
        }

        int fromPosition;
        int toPosition;
        float rate;
        // Settled page: lastPosition is saved for the direction test below, and because from
        // equals to, no receiver is called.
        if (positionOffset == 0.0F && positionOffsetPixels == 0) {
            banner.lastPosition = position;
            rate = 0.0F;
            fromPosition = 0;
            toPosition = 0;
        } else if (banner.lastPosition > position) {
            fromPosition = position - 1;
            toPosition = position - 2;
            if (position == 1) {
                toPosition = TextHelper.offsetIndex(banner.items, -5);
            }

            rate = positionOffset;
        } else {
            // Scrolling forward: position 3 at offset 0.25 gives from 1, to 2, rate 0.75; on the
            // page that offsetIndex gives for -3, to becomes 0.
            fromPosition = position - 2;
            toPosition = position == TextHelper.offsetIndex(banner.items, -3) ? 0 : position - 1;
            rate = 1.0F - positionOffset;
        }

        // Every receiver that is set gets the same three values.
        if (fromPosition != toPosition) {
            Banner.OnPageScrollListener onPageScrollListener = banner.onPageScrollListener;
            if (onPageScrollListener != null) {
                onPageScrollListener.onPageScrolled(fromPosition, toPosition, rate);
            }

            BannerBackdropView backdropView = banner.backdropView;
            if (backdropView != null) {
                backdropView.onPageScrolled(fromPosition, toPosition, rate);
            }

            IndicatorView indicatorView = banner.indicatorView;
            if (indicatorView != null) {
                indicatorView.onPageScrolled(fromPosition, toPosition, rate);
            }
        }

        // Wrapping waits for loopEnabled; after that, page 0 jumps to the index offsetIndex gives
        // for -3 and page size-2 jumps to page 2, both without animation.
        if (banner.loopEnabled) {
            if (position == 0) {
                int index = TextHelper.offsetIndex(banner.items, -3);
                banner.setCurrentItem(index, false);
            } else {
                List<Banner.Item> items = banner.items;
                if (position == items.size() - 2) {
                    banner.setCurrentItem(2, false);
                }
            }
        }

    }

    @Override
    public void onPageSelected(int position) {
        // Stored before the listener check, so the loop handler and the state callback see the
        // page even when nobody listens.
        banner.startItem = position;
        if (banner.onPageSelectedListener != null) {
            // Pages map to item indexes by subtracting 2, so page 2 is item 0 and page 5 is item
            // 3; -1 becomes the index offsetIndex gives for -5, and the index it gives for -4
            // becomes 0.
            int index = position - 2;
            if (index == -1) {
                index = TextHelper.offsetIndex(banner.items, -5);
            } else if (index == TextHelper.offsetIndex(banner.items, -4)) {
                index = 0;
            }

            // Reported only when the index changes, and currentIndex is updated only in that case.
            if (banner.currentIndex != index) {
                Banner.OnPageSelectedListener listener = banner.onPageSelectedListener;
                listener.onPageSelected(index);
                banner.currentIndex = index;
            }
        }

    }
}
