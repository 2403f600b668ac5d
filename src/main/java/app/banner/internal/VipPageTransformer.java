/*
 * Scales BannerVip pages by their distance from the centre: display style 1 shrinks side pages and
 * slides them behind the centre page, style 2 only shrinks them, and other styles change nothing.
 */
package app.banner.internal;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.melvitix.tools.widget.banner.BannerVip;

public final class VipPageTransformer implements ViewPager.PageTransformer {
    public final BannerVip vip;

    public VipPageTransformer(BannerVip vip) {
        this.vip = vip;
    }

    @Override
    public final void transformPage(View page, float position) {
        int displayStyle = vip.displayStyle;
        int initialPosition = BannerVip.INITIAL_POSITION;
        float scaleValue;
        if (displayStyle == 1) {
            // Clamped to one page either way, so far pages share the minimum scale.
            if (position < -1) {
                position = -1.0F;
            } else if (position > 1) {
                position = 1.0F;
            }

            // 1 at the centre, falling linearly to 0 one page away.
            scaleValue = position < 0 ? 1 + position : 1 - position;
            // Here 0 means unset: 0.8 is used and stored back on the vip.
            if (vip.cardScale == 0.0F) {
                vip.cardScale = 0.8F;
            }

            // Maps scaleValue 0..1 onto cardScale..1; with cardScale 0.9, offset -0.25 gives
            // 0.75*0.1+0.9 = 0.975.
            float scaleXY = scaleValue * (1 - vip.cardScale) + vip.cardScale;
            page.setScaleX(scaleXY);
            page.setScaleY(scaleXY);
            // pages further from the centre slide behind their neighbours
            if (vip.cardOffset != 0.0F) {
                // For example, position -0.25, width 800 and cardOffset 2 give 0.25*(0.25*800/2) =
                // 25 pixels toward the centre; Z equals scaleValue, so closer pages draw over
                // farther ones.
                page.setTranslationX((1 - scaleValue) * (-position * vip.getWidth() / vip.cardOffset));
                page.setTranslationZ(scaleValue);
            }
        } else if (displayStyle == 2) {
            if (position < -1) {
                position = -1.0F;
            } else if (position > 1) {
                position = 1.0F;
            }

            scaleValue = position < 0 ? 1 + position : 1 - position;
            if (vip.cardScale == 0.0F) {
                vip.cardScale = 0.8F;
            }

            float scaleXY = scaleValue * (1 - vip.cardScale) + vip.cardScale;
            page.setScaleX(scaleXY);
            page.setScaleY(scaleXY);
        }

    }
}
