/*
 * Handles reward-video callbacks for the comic reader. A load reports an analytics event chosen by
 * adType, and closing the ad passes adType back to the reader's handleTaskStep. Exposure, click,
 * skip, render failure, video completion and load failure do nothing here.
 */
package app.comic.callback;

import cn.zalretro.adsuyi.ad.data.ADSuyiNativeAdInfo;
import cn.zalretro.adsuyi.ad.error.ADSuyiError;

import com.kwad.sdk.api.KsRewardVideoAd;
import com.calsavan.comic.mvvm.model.bean.AdGroup;
import com.calsavan.comic.mvvm.view.activity.ComicReadActivityV2;

import app.ads.EventReporter;
import app.ads.AdManager.AdCallback;

public final class ComicReadAdListener implements AdCallback<KsRewardVideoAd> {
    public final ComicReadActivityV2 activity;
    public final int adType;

    public ComicReadAdListener(ComicReadActivityV2 activity, int adType) {
        this.activity = activity;
        this.adType = adType;
    }

    @Override
    public void onAdLoaded(AdGroup<KsRewardVideoAd> group) {
        // adType 1 reports readVideoAdByUnlock and 3 reports freeVideoAd; any other value, such as
        // 2, returns without reporting.
        int i = this.adType;
        if (i != 1) {
            if (i == 3) {
                EventReporter.report("freeVideoAd");
                return;
            }
            return;
        }
        EventReporter.report("readVideoAdByUnlock");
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
        // This runs only on close, so handleTaskStep is not called when the ad reports a failure.
        ComicReadActivityV2.handleTaskStep(this.activity, this.adType);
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
