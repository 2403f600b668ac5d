/*
 * Bridges interstitial SDK listener events to an AdManager.AdCallback. On receipt it stores the ad
 * in the AdGroup, reports it through onAdLoaded and then shows it on the given activity at once.
 * Clicks, exposure and failures pass straight through. A close first notifies the AdGroup's own
 * listener, if one is set, and then the callback.
 */
package app.ads;

import android.app.Activity;

import cn.zalretro.adsuyi.ad.data.ADSuyiAdInfo;
import cn.zalretro.adsuyi.ad.data.ADSuyiInterstitialAdInfo;
import cn.zalretro.adsuyi.ad.error.ADSuyiError;
import cn.zalretro.adsuyi.ad.listener.ADSuyiInterstitialAdListener;
import cn.zalretro.adsuyi.util.ADSuyiAdUtil;

import com.calsavan.comic.mvvm.model.bean.AdGroup;

public final class InterstitialAdAdapter implements ADSuyiInterstitialAdListener {

    public final AdManager.AdCallback callback;
    public final AdGroup adGroup;
    public final Activity activity;

    public InterstitialAdAdapter(AdManager.AdCallback callback, AdGroup adGroup, Activity activity) {
        this.callback = callback;
        this.adGroup = adGroup;
        this.activity = activity;
    }

    @Override
    public final void onAdClick(ADSuyiAdInfo adSuyiAdInfo) {
        ADSuyiInterstitialAdInfo adSuyiInterstitialAdInfo = (ADSuyiInterstitialAdInfo) adSuyiAdInfo;
        this.callback.onAdClick();
    }

    @Override
    public final void onAdClose(ADSuyiAdInfo adSuyiAdInfo) {
        AdGroup.Callback listener;
        ADSuyiInterstitialAdInfo adSuyiInterstitialAdInfo = (ADSuyiInterstitialAdInfo) adSuyiAdInfo;
        listener = this.adGroup.getListener();
        // The group's listener may be unset. It is told about the close before the callback, which
        // may finish the activity, as FinishAdCallback does.
        if (listener != null) {
            listener.onClose();
        }
        this.callback.onAdClose();
    }

    @Override
    public final void onAdExpose(ADSuyiAdInfo adSuyiAdInfo) {
        ADSuyiInterstitialAdInfo adSuyiInterstitialAdInfo = (ADSuyiInterstitialAdInfo) adSuyiAdInfo;
        this.callback.onAdExpose();
    }

    @Override
    public final void onAdFailed(ADSuyiError error) {
        // The error becomes text through String.valueOf, so a null error arrives as "null".
        this.callback.onAdFailed(String.valueOf(error));
    }

    @Override
    public final void onAdReady(ADSuyiInterstitialAdInfo adSuyiInterstitialAdInfo) {}

    @Override
    public final void onAdReceive(ADSuyiAdInfo adSuyiAdInfo) {
        ADSuyiInterstitialAdInfo adSuyiInterstitialAdInfo = (ADSuyiInterstitialAdInfo) adSuyiAdInfo;
        // The ad is stored before onAdLoaded so the callback sees a filled AdGroup; showing comes
        // only after the callback returns.
        this.adGroup.setAdObject(adSuyiInterstitialAdInfo);
        this.callback.onAdLoaded(this.adGroup);
        ADSuyiAdUtil.showInterstitialAdConvenient(activity, adSuyiInterstitialAdInfo);
    }
}
