package app.ad.reward;

import cn.zalretro.adsuyi.ad.data.ADSuyiNativeAdInfo;
import cn.zalretro.adsuyi.ad.data.ADSuyiRewardVodAdInfo;
import cn.zalretro.adsuyi.ad.error.ADSuyiError;

import app.ads.AdManager;
import app.state.AppState;

import com.calsavan.comic.mvvm.model.bean.AdGroup;

/**
 * The retried reward preload of TypedRewardAdListener: the loaded group goes to the same group type
 * (1 backup, 3 main); a second failure is left as it is.
 */
public final class GroupRetryCallback implements AdManager.AdCallback<ADSuyiRewardVodAdInfo> {

    public final int groupType;

    public GroupRetryCallback(int groupType) {
        this.groupType = groupType;
    }

    @Override
    public void onAdLoaded(AdGroup<ADSuyiRewardVodAdInfo> group) {
        if (groupType == 1) {
            AppState.backupRewardVodAdGroup = group;
        } else if (groupType == 3) {
            AppState.rewardVodAdGroup = group;
        }
    }

    @Override public void onAdFailed(String code)                         {}
    @Override public void onAdExpose()                                    {}
    @Override public void onAdClick()                                     {}
    @Override public void onAdSkip()                                      {}
    @Override public void onVideoComplete()                               {}
    @Override public void onAdClose()                                     {}
    @Override public void onRenderFailed(ADSuyiNativeAdInfo ad, ADSuyiError e) {}
}
