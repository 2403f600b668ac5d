/*
 * Ad callback for the free screen that acts only on failure. When a load fails, it requests
 * another interstitial through AdLoader, using the free screen's hosting activity. Load, exposure,
 * click, close, completion, render failure and skip are all no-ops here.
 */
package app.comic.callback;

import cn.zalretro.adsuyi.ad.data.ADSuyiInterstitialAdInfo;
import cn.zalretro.adsuyi.ad.data.ADSuyiNativeAdInfo;
import cn.zalretro.adsuyi.ad.error.ADSuyiError;

import com.calsavan.comic.mvvm.model.bean.AdGroup;
import com.calsavan.comic.mvvm.view.activity.FreeActivity;

import app.ads.AdLoader;
import app.ads.AdManager.AdCallback;

public final class FreeAdListener implements AdCallback<ADSuyiInterstitialAdInfo> {
    public final FreeActivity activity;

    public FreeAdListener(FreeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailed(String error) {
        // On failure it falls back to an interstitial of type 3 for the same activity.
        AdLoader.loadInterstitial(this.activity.getActivity(), 3, null);
    }

    @Override
    public void onAdLoaded(AdGroup<ADSuyiInterstitialAdInfo> group) {
    }

    @Override
    public void onAdExpose() {
    }

    @Override
    public void onAdClick() {
    }

    @Override
    public void onAdClose() {
    }

    @Override
    public void onVideoComplete() {
    }

    @Override
    public void onRenderFailed(ADSuyiNativeAdInfo adInfo, ADSuyiError error) {
    }

    @Override
    public void onAdSkip() {
    }
}
