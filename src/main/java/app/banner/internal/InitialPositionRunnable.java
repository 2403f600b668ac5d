/*
 * Puts a BannerSubscript pager on its starting page: it jumps without animation to loopPadding,
 * applies the page transformer to the item at index 3 at offset 1, and enables looping only after
 * that.
 */
package app.banner.internal;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.melvitix.tools.widget.banner.BannerSubscript;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class InitialPositionRunnable implements Runnable {
    public final BannerSubscript subscript;

    @Override
    public final void run() {
        this.subscript.setCurrentItem(this.subscript.loopPadding, false);
        ViewPager.PageTransformer pageTransformer = this.subscript.pageTransformer;
        Intrinsics.checkNotNull(pageTransformer);
        List<BannerSubscript.Item> list = this.subscript.items;
        Intrinsics.checkNotNull(list);
        // The item list must hold at least four entries; fewer makes get(3) throw
        // IndexOutOfBoundsException.
        View view = list.get(3).view;
        Intrinsics.checkNotNull(view);
        pageTransformer.transformPage(view, 1.0f);
        this.subscript.loopEnabled = true;
    }

    public InitialPositionRunnable(BannerSubscript bannerSubscript) {
        this.subscript = bannerSubscript;
    }
}
