/*
 * Forwards splash SDK listener events one-for-one to an AdManager.AdCallback and turns the ad
 * error into text. On receipt it stores the ad in the AdGroup before calling onAdLoaded. Unlike
 * the interstitial adapter, it does not show the ad itself and does not notify the group's
 * listener on close.
 */
package app.ads;

import cn.zalretro.adsuyi.ad.data.ADSuyiAdInfo;
import cn.zalretro.adsuyi.ad.error.ADSuyiError;
import cn.zalretro.adsuyi.ad.listener.ADSuyiSplashAdListener;

import com.calsavan.comic.mvvm.model.bean.AdGroup;

public final class SplashAdAdapter implements ADSuyiSplashAdListener {

    public final AdManager.AdCallback callback;
    public final AdGroup adGroup;

    public SplashAdAdapter(AdManager.AdCallback callback, AdGroup adGroup) {
        this.callback = callback;
        this.adGroup = adGroup;
    }

    @Override
    public final void onAdClick(ADSuyiAdInfo adSuyiAdInfo) {
        this.callback.onAdClick();
    }

    @Override
    public final void onAdClose(ADSuyiAdInfo adSuyiAdInfo) {
        this.callback.onAdClose();
    }

    @Override
    public final void onAdExpose(ADSuyiAdInfo adSuyiAdInfo) {
        this.callback.onAdExpose();
    }

    @Override
    public final void onAdFailed(ADSuyiError error) {
        // String.valueOf turns a null error into "null" rather than throwing.
        this.callback.onAdFailed(String.valueOf(error));
    }

    @Override
    public final void onAdReceive(ADSuyiAdInfo adSuyiAdInfo) {
        adGroup.setAdObject(adSuyiAdInfo);
        this.callback.onAdLoaded(adGroup);
    }

    @Override
    public final void onADTick(long tick) {}

    @Override
    public final void onAdSkip(ADSuyiAdInfo adSuyiAdInfo) {
        this.callback.onAdSkip();
    }
}
