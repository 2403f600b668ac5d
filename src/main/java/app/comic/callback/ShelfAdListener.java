/*
 * Interstitial callback for the shelf that only reports an analytics event when the ad loads. It
 * holds no state and ignores every other callback.
 */
package app.comic.callback;

import cn.zalretro.adsuyi.ad.data.ADSuyiNativeAdInfo;
import cn.zalretro.adsuyi.ad.error.ADSuyiError;

import com.kwad.sdk.api.KsInterstitialAd;
import com.calsavan.comic.mvvm.model.bean.AdGroup;

import app.ads.EventReporter;
import app.ads.AdManager.AdCallback;

public final class ShelfAdListener implements AdCallback<KsInterstitialAd> {
    @Override
    public void onAdLoaded(AdGroup<KsInterstitialAd> group) {
        // The event key is passed exactly as written, spelling included; changing it sends a
        // different event name.
        EventReporter.report("shelfInstertitialAd");
    }

    @Override
    public void onAdExpose() {
    }

    @Override
    public void onAdClick() {
    }

    @Override
    public void onAdSkip() {
    }

    @Override
    public void onAdClose() {
    }

    @Override
    public void onRenderFailed(ADSuyiNativeAdInfo adInfo, ADSuyiError error) {
    }

    @Override
    public void onVideoComplete() {
    }

    @Override
    public void onAdFailed(String error) {
    }
}
