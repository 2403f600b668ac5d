package app.ad.reward;

import cn.zalretro.adsuyi.ad.data.ADSuyiNativeAdInfo;
import cn.zalretro.adsuyi.ad.data.ADSuyiRewardVodAdInfo;
import cn.zalretro.adsuyi.ad.error.ADSuyiError;

import app.ads.AdManager;
import app.state.AppState;

import com.calsavan.comic.mvvm.model.bean.AdGroup;

/**
 * The retried reward preload of RewardAdListener: a loaded group becomes the shared reward group; a
 * second failure is left as it is.
 */
public final class RetryCallback implements AdManager.AdCallback<ADSuyiRewardVodAdInfo> {

    @Override
    public void onAdLoaded(AdGroup<ADSuyiRewardVodAdInfo> group) {
        AppState.rewardVodAdGroup = group;
    }

    @Override public void onAdFailed(String code)                         {}
    @Override public void onAdExpose()                                    {}
    @Override public void onAdClick()                                     {}
    @Override public void onAdSkip()                                      {}
    @Override public void onVideoComplete()                               {}
    @Override public void onAdClose()                                     {}
    @Override public void onRenderFailed(ADSuyiNativeAdInfo ad, ADSuyiError e) {}
}
