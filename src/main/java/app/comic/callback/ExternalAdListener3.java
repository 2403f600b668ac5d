/*
 * Ad callback for the external-ad screen that leaves that screen on the ad's end events. A click
 * or a load failure goes through ExternalAdActivity.finishAd, while closing the ad finishes the
 * activity directly. Loaded, expose, video-complete, render-failure and skip events are ignored.
 */
package app.comic.callback;

import app.ads.AdManager.AdCallback;

import cn.zalretro.adsuyi.ad.data.ADSuyiInterstitialAdInfo;
import cn.zalretro.adsuyi.ad.data.ADSuyiNativeAdInfo;
import cn.zalretro.adsuyi.ad.error.ADSuyiError;

import com.calsavan.comic.mvvm.model.bean.AdGroup;
import com.calsavan.comic.mvvm.view.activity.ExternalAdActivity;

public final class ExternalAdListener3 implements AdCallback<ADSuyiInterstitialAdInfo> {

    @Override
    public void onAdClick() {
        ExternalAdActivity.finishAd(activity);
    }

    @Override
    public void onAdExpose() {
    }

    @Override
    public void onAdClose() {
        activity.finish();
    }

    @Override
    public void onAdLoaded(AdGroup<ADSuyiInterstitialAdInfo> group) {
    }

    @Override
    public void onVideoComplete() {
    }

    /**
     * The failure message is not read; every failure takes the same exit path as a click.
     */
    @Override
    public void onAdFailed(String message) {
        ExternalAdActivity.finishAd(activity);
    }

    @Override
    public void onRenderFailed(ADSuyiNativeAdInfo info, ADSuyiError error) {
    }

    @Override
    public void onAdSkip() {
    }

    public ExternalAdListener3(ExternalAdActivity activity) {
        this.activity = activity;
    }

    public final ExternalAdActivity activity;
}
