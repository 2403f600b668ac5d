/*
 * Completes BannerVip start-up: moves to startItem without animation, applies the vip's page
 * transformer to item 3's view at offset 1.0, then sets loopEnabled.
 */
package app.banner.internal;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.melvitix.tools.widget.banner.BannerVip;

import java.util.List;

public final class VipInitRunnable implements Runnable {
    public final BannerVip vip;

    public VipInitRunnable(BannerVip vip) {
        this.vip = vip;
    }

    @Override
    public final void run() {
        vip.setCurrentItem(vip.startItem, false);
        ViewPager.PageTransformer pageTransformer = vip.pageTransformer;
        List<BannerVip.Item> items = vip.items;
        // Throws unless there are at least four items and pageTransformer is set.
        View currentView = items.get(3).view;
        pageTransformer.transformPage(currentView, 1.0F);
        vip.loopEnabled = true;
    }
}
