/*
 * Callback for a KsRewardVideoAd that closes the host RewardAdActivity through the static
 * RewardAdActivity.closeActivity when the ad is closed or fails, ignoring the failure message. The
 * loaded, expose, render-failure, video-complete, click and skip callbacks do nothing.
 */
package app.comic.buychapter;

import cn.zalretro.adsuyi.ad.data.ADSuyiNativeAdInfo;
import cn.zalretro.adsuyi.ad.error.ADSuyiError;

import com.kwad.sdk.api.KsRewardVideoAd;
import com.calsavan.comic.mvvm.model.bean.AdGroup;

import app.ads.AdManager.AdCallback;

/**
 * 快手激励视频广告监听器
 * 处理广告的各种回调事件
 */
public final class RewardAdListener implements AdCallback<KsRewardVideoAd> {
    /**
     * The activity that onAdClose and onAdFailed close.
     */
    public final RewardAdActivity host;

    public RewardAdListener(RewardAdActivity host) {
        this.host = host;
    }

    @Override
    public void onAdLoaded(AdGroup<KsRewardVideoAd> group) {
    }

    @Override
    public void onAdExpose() {
    }

    @Override
    public void onRenderFailed(ADSuyiNativeAdInfo info, ADSuyiError error) {
    }

    @Override
    public void onVideoComplete() {
    }

    @Override
    public void onAdClick() {
    }

    @Override
    public void onAdSkip() {
    }

    @Override
    public void onAdClose() {
        RewardAdActivity.closeActivity(host);
    }

    @Override
    public void onAdFailed(String str) {
        RewardAdActivity.closeActivity(host);
    }
}
