/*
 * Receives load results for a rewarded-video ad group. A successful load is published to shared
 * app state for later display. A failed load triggers another load request, and every display-time
 * event is ignored.
 */
package app.ad.reward;

import android.app.Activity;

import cn.zalretro.adsuyi.ad.data.ADSuyiNativeAdInfo;
import cn.zalretro.adsuyi.ad.data.ADSuyiRewardVodAdInfo;
import cn.zalretro.adsuyi.ad.error.ADSuyiError;

import app.ads.AdLoader;
import app.ads.AdManager;
import app.state.AppState;

import com.calsavan.comic.app.service.AdService;
import com.calsavan.comic.mvvm.model.bean.AdGroup;

public final class RewardAdListener
        implements AdManager.AdCallback<ADSuyiRewardVodAdInfo> {

    public final AdService  adService;
    public final Activity   activity;

    public RewardAdListener(AdService adService, Activity activity) {
        this.adService = adService;
        this.activity  = activity;
    }

    @Override
    public void onAdLoaded(AdGroup<ADSuyiRewardVodAdInfo> group) {
        // This overwrites any group stored earlier, so only the most recent successful load is
        // kept in AppState.rewardVodAdGroup.
        AppState.rewardVodAdGroup = group;
    }

    @Override
    public void onAdFailed(String code) {
        // The retry always uses position id 18 and a fresh RetryCallback, regardless of the
        // failure code.
        AdLoader.loadRewardAd(activity, 18, new RetryCallback());
    }

    @Override public void onAdExpose()                                    {}
    @Override public void onAdClick()                                     {}
    @Override public void onAdSkip()                                      {}
    @Override public void onVideoComplete()                               {}
    @Override public void onAdClose()                                     {}
    @Override public void onRenderFailed(ADSuyiNativeAdInfo ad, ADSuyiError e) {}
}
