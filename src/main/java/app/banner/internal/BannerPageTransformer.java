/*
 * Shrinks and shifts BannerVip pages into a card look while the pager scrolls, using the banner's
 * cardScale and cardOffset; only display style 1 is changed and other styles leave pages as they
 * are.
 */
package app.banner.internal;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.melvitix.tools.widget.banner.Banner;

import kotlin.jvm.internal.Intrinsics;

public final class BannerPageTransformer implements ViewPager.PageTransformer {
    public final Banner banner;

    @Override
    public final void transformPage(View view, float f) {
        float f2;
        Intrinsics.checkNotNullParameter(view, "page");
        int i = this.banner.displayStyle;
        int i2 = Banner.DEFAULT_STYLE;
        if (i == 1) {
            if (((double) f) < -1.0d) {
                f = -1.0f;
            } else if (((double) f) > 1.0d) {
                f = 1.0f;
            }
            // f2 is 1 for the centred page and falls to 0 one page away; for example f = -0.5
            // gives f2 = 0.5.
            if (f < 0.0f) {
                f2 = f + 1.0f;
            } else {
                f2 = 1.0f - f;
            }
            // A cardScale of zero is replaced by 0.8 and written back to the banner, so later
            // pages use it too.
            if (this.banner.cardScale == 0.0f) {
                this.banner.cardScale = 0.8f;
            }
            float f3 = this.banner.cardScale;
            // Scale runs from cardScale at the sides to 1 at the centre: with 0.8 and f2 = 0.5 it
            // is 0.8 + 0.2 * 0.5 = 0.9.
            float f4 = f3 + ((1.0f - f3) * f2);
            view.setScaleX(f4);
            view.setScaleY(f4);
            // A zero cardOffset skips translation, which also keeps the division from using zero;
            // pages nearer the centre get a larger Z so they draw on top.
            if (this.banner.cardOffset != 0.0f) {
                view.setTranslationX(((-f) * ((float) this.banner.getWidth())) / this.banner.cardOffset * (1.0f - f2));
                view.setTranslationZ(f2);
            }
        }
    }

    public BannerPageTransformer(Banner banner2) {
        this.banner = banner2;
    }
}
