/*
 * Reward-video ad callback for the external-link page that reacts only to the end of the ad. Both
 * a close and a load failure finish the ad on that page, so the page leaves the ad state whether
 * or not an ad was shown. Every other callback does nothing.
 */
package app.comic.callback;

import cn.zalretro.adsuyi.ad.data.ADSuyiNativeAdInfo;
import cn.zalretro.adsuyi.ad.error.ADSuyiError;

import com.kwad.sdk.api.KsRewardVideoAd;
import com.calsavan.comic.mvvm.model.bean.AdGroup;
import com.calsavan.comic.mvvm.view.activity.ExternalAdActivity;

import org.jetbrains.annotations.NotNull;

import app.ads.AdManager;

/**
 * 外链广告处理结果
 *
 * @param activity 外链页面
 */

public final class ExternalAdListener2
        implements AdManager.AdCallback<KsRewardVideoAd> {

    public final ExternalAdActivity activity;

    public ExternalAdListener2(ExternalAdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClick() {
    }

    @Override
    public void onAdExpose() {
    }

    @Override
    public void onVideoComplete() {
    }

    @Override
    public void onAdLoaded(@NotNull AdGroup<KsRewardVideoAd> data) {
    }

    @Override
    public void onAdClose() {
        // This is the same call as the failure path, so both outcomes leave the page in the same
        // state.
        ExternalAdActivity.finishAd(activity);
    }

    @Override
    public void onAdFailed(@NotNull String error) {
        //广告获取失败,也应该关闭
        ExternalAdActivity.finishAd(activity);
    }

    @Override
    public void onRenderFailed(@NotNull ADSuyiNativeAdInfo data, @NotNull ADSuyiError error) {
    }

    @Override
    public void onAdSkip() {
    }
}
