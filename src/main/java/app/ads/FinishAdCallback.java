/*
 * Ends the host Activity once an interstitial ad is done with it. A click, a close or a load
 * failure each call finish on the activity given at construction, and the other events are
 * ignored.
 */
package app.ads;

import android.app.Activity;

import cn.zalretro.adsuyi.ad.data.ADSuyiInterstitialAdInfo;
import cn.zalretro.adsuyi.ad.data.ADSuyiNativeAdInfo;
import cn.zalretro.adsuyi.ad.error.ADSuyiError;

import com.calsavan.comic.mvvm.model.bean.AdGroup;

public final class FinishAdCallback implements AdManager.AdCallback<ADSuyiInterstitialAdInfo> {

    public final Activity activity;

    public FinishAdCallback(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdClick() {
        // Finishing on click as well as close means the screen goes away whether the user taps
        // through or dismisses the ad.
        activity.finish();
    }

    @Override
    public final void onAdClose() {
        activity.finish();
    }

    @Override
    public final void onAdExpose() {}

    @Override
    public final void onAdFailed(String error) {
        // A failed load also finishes, so the screen does not stay open waiting for an ad that
        // never arrives.
        activity.finish();
    }

    @Override
    public final void onAdLoaded(AdGroup<ADSuyiInterstitialAdInfo> adGroup) {}

    @Override
    public void onAdSkip() {}

    @Override
    public void onVideoComplete() {}

    @Override
    public void onRenderFailed(ADSuyiNativeAdInfo uri, ADSuyiError error) {}
}
