/*
 * Finishes banner start-up: jumps to startItem without animation, runs the banner's page
 * transformer on item 3's view at offset 1.0, and only then sets loopEnabled, which
 * BannerPageChangeListener checks before wrapping.
 */
package app.banner.internal;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.melvitix.tools.widget.banner.Banner;

import java.util.List;

public final class BannerInitRunnable implements Runnable {
    public final Banner banner;

    public BannerInitRunnable(Banner banner) {
        this.banner = banner;
    }

    @Override
    public final void run() {
        banner.setCurrentItem(banner.startItem, false);
        ViewPager.PageTransformer pageTransformer = banner.pageTransformer;
        List<Banner.Item> items = banner.items;
        // Needs at least four items and a non-null transformer, or run throws.
        View currentView = items.get(3).getView();
        pageTransformer.transformPage(currentView, 1.0F);
        banner.loopEnabled = true;
    }
}
