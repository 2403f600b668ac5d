/*
 * Ends an external ad activity once its interstitial is done. The activity is finished both when
 * the ad closes and when it reports a failure, so either outcome leaves the screen.
 */
package app.comic.callback;

import cn.zalretro.adsuyi.ad.data.ADSuyiNativeAdInfo;
import cn.zalretro.adsuyi.ad.error.ADSuyiError;

import com.kwad.sdk.api.KsInterstitialAd;
import com.calsavan.comic.mvvm.model.bean.AdGroup;
import com.calsavan.comic.mvvm.view.activity.ExternalAdActivity;

import app.ads.AdManager.AdCallback;

public final class ExternalAdListener implements AdCallback<KsInterstitialAd> {
    public final ExternalAdActivity activity;

    public ExternalAdListener(ExternalAdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(AdGroup<KsInterstitialAd> group) {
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
        // No other callback finishes the activity; exposure, click, skip, render failure and video
        // completion leave it open.
        this.activity.finish();
    }

    @Override
    public void onRenderFailed(ADSuyiNativeAdInfo adInfo, ADSuyiError error) {
    }

    @Override
    public void onVideoComplete() {
    }

    @Override
    public void onAdFailed(String error) {
        this.activity.finish();
    }
}
