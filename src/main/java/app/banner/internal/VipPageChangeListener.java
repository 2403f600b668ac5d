/*
 * Keeps an endlessly looping BannerVip pager inside its real items and reports its progress. The
 * pager list has padding pages at both ends: when a scroll settles on or passes one, the pager
 * jumps without animation to the matching real page. Scroll offsets become a pair of neighbouring
 * real indexes plus a fraction, passed to the scroll listener, backdrop and indicator, and
 * selections are mapped to a real index before the selection listener hears of them. startItem,
 * unusedIndex and currentIndex on the banner carry state between these callbacks.
 */
package app.banner.internal;

import androidx.viewpager.widget.ViewPager;

import com.melvitix.tools.widget.banner.BannerBackdropView;
import com.melvitix.tools.widget.banner.BannerVip;
import com.melvitix.tools.widget.banner.IndicatorView;

import java.util.List;

import app.util.text.builder.TextHelper;
import kotlin.jvm.internal.Intrinsics;

public final class VipPageChangeListener implements ViewPager.OnPageChangeListener {
    public final BannerVip banner;

    public VipPageChangeListener(BannerVip bannerVip) {
        this.banner = bannerVip;
    }

    @Override
    public void onPageScrollStateChanged(int i) {
        List<BannerVip.Item> list = this.banner.items;
        Intrinsics.checkNotNull(list);
        // With one item or none there is nothing to loop, so no jump is made.
        if (list.size() > 1) {
            BannerVip bannerVip = this.banner;
            // startItem is the page last passed to onPageSelected; 1 and size - 2 count as
            // padding, leading to offsetIndex(items, -3) and to 2.
            int i2 = bannerVip.startItem;
            // Jump from a padding page at either end back into the real range
            if (i2 == 1) {
                this.banner.setCurrentItem(TextHelper.offsetIndex(bannerVip.items, -3), false);
            } else {
                List<BannerVip.Item> list2 = bannerVip.items;
                Intrinsics.checkNotNull(list2);
                if (i2 == list2.size() - 2) {
                    this.banner.setCurrentItem(2, false);
                }
            }
        }
    }

    @Override
    public void onPageScrolled(int i, float f, int i2) {
        List list = this.banner.images;
        Intrinsics.checkNotNull(list);
        if (list.size() > 1) {
            int i3;
            int i4;
            // A zero fraction and zero pixels mean the pager rests on page i; that page is kept in
            // unusedIndex, and both indexes are 0, so the check below reports nothing.
            if (f == 0.0f && i2 == 0) {
                this.banner.unusedIndex = i;
                f = 0.0f;
                i3 = 0;
                i4 = 0;
            } else {
                BannerVip bannerVip = this.banner;
                // A remembered rest page beyond i means a backward drag: the pair is (i - 1, i -
                // 2), with page 1 wrapping to offsetIndex(items, -5); resting at 4 and dragging
                // toward 3 gives i = 3 and the pair 2, 1.
                if (bannerVip.unusedIndex > i) {
                    i3 = i - 1;
                    i4 = i - 2;
                    i4 = i == 1 ? TextHelper.offsetIndex(bannerVip.items, -5) : i4;
                } else {
                    // Otherwise the drag goes forward: the pair is (i - 2, i - 1), wrapping to 0
                    // at offsetIndex(items, -3), and the fraction is turned round to 1 - f.
                    i3 = i - 2;
                    i4 = i == TextHelper.offsetIndex(bannerVip.items, -3) ? 0 : i - 1;
                    f = 1.0f - f;
                }
            }
            // Equal indexes mean no move between two real items, so no observer is told.
            if (i3 != i4) {
                BannerVip.OnPageScrollListener onPageScrollListener = this.banner.onPageScrollListener;
                if (onPageScrollListener != null) {
                    Intrinsics.checkNotNull(onPageScrollListener);
                    onPageScrollListener.onPageScrolled(i3, i4, f);
                }
                BannerBackdropView bannerBackdropView = this.banner.backdropView;
                if (bannerBackdropView != null) {
                    Intrinsics.checkNotNull(bannerBackdropView);
                    bannerBackdropView.onPageScrolled(i3, i4, f);
                }
                IndicatorView indicatorView = this.banner.indicatorView;
                if (indicatorView != null) {
                    Intrinsics.checkNotNull(indicatorView);
                    indicatorView.onPageScrolled(i3, i4, f);
                }
            }
            BannerVip bannerVip2 = this.banner;
            // While looping is on, reaching page 0 or size - 2 during a scroll jumps straight back
            // into the real pages without animation.
            if (bannerVip2.loopEnabled) {
                if (i == 0) {
                    this.banner.setCurrentItem(TextHelper.offsetIndex(bannerVip2.items, -3), false);
                    return;
                }
                List<BannerVip.Item> list2 = bannerVip2.items;
                Intrinsics.checkNotNull(list2);
                if (i == list2.size() - 2) {
                    this.banner.setCurrentItem(2, false);
                }
            }
        }
    }

    @Override
    public void onPageSelected(int i) {
        // Subtracting 2 turns the pager position into a real index; -1 wraps to offsetIndex(items,
        // -5) and offsetIndex(items, -4) wraps to 0.
        int i2 = i - 2;
        int i3 = 0;
        // startItem is stored before the listener check so onPageScrollStateChanged can use it
        // even when no selection listener is set.
        this.banner.startItem = i;
        if (this.banner.onPageChangeListener != null) {
            // Map the pager position onto the index of the real item
            if (i2 == -1) {
                i3 = TextHelper.offsetIndex(this.banner.items, -5);
            } else if (i2 != TextHelper.offsetIndex(this.banner.items, -4)) {
                i3 = i2;
            }
            // The listener fires only when the real index changes, so a repeated selection of the
            // same real item is reported once.
            if (this.banner.currentIndex != i3) {
                BannerVip.OnPageSelectedListener onPageSelectedListener = this.banner.onPageChangeListener;
                Intrinsics.checkNotNull(onPageSelectedListener);
                onPageSelectedListener.onPageSelected(i3);
                this.banner.currentIndex = i3;
            }
        }
    }
}
