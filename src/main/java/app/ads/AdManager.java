/*
 * Holds shared ad state and the event contract: one eagerly created instance, a static enabled
 * flag and a static KsLoadManager. It also defines AdCallback, which the adapter classes in this
 * package forward SDK events into.
 */
package app.ads;

import cn.zalretro.adsuyi.ad.data.ADSuyiNativeAdInfo;
import cn.zalretro.adsuyi.ad.error.ADSuyiError;

import com.kwad.sdk.api.KsLoadManager;
import com.calsavan.comic.mvvm.model.bean.AdGroup;

public final class AdManager {
    public static final AdManager instance = new AdManager();

    public static boolean adEnabled;
    public static KsLoadManager ksLoadManager;

    /**
     * T is the ad object type that AdGroup carries into onAdLoaded, for example
     * ADSuyiInterstitialAdInfo for interstitials.
     */
    public interface AdCallback<T> {
        public abstract void onAdSkip();

        public abstract void onVideoComplete();

        public abstract void onAdClick();

        public abstract void onAdClose();

        public abstract void onAdExpose();

        public abstract void onAdFailed(String string);

        public abstract void onAdLoaded(AdGroup<T> adGroup);

        public abstract void onRenderFailed(ADSuyiNativeAdInfo uri, ADSuyiError error);
    }
}
