/*
 * Receives load results for a rewarded-video ad group and files a successful result under a slot
 * chosen by groupType. On failure it requests the same position again, passing the same groupType
 * along. Display-time events are ignored.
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

public final class TypedRewardAdListener
        implements AdManager.AdCallback<ADSuyiRewardVodAdInfo> {

    public final AdService adService;
    public final int       positionId;
    public final Activity  activity;
    /**
     * This selects the AppState slot for a loaded group: 1 means the backup slot and 3 the primary
     * slot.
     */
    public final int       groupType;

    public TypedRewardAdListener(AdService adService, int positionId, Activity activity, int groupType) {
        this.adService  = adService;
        this.positionId = positionId;
        this.activity   = activity;
        this.groupType  = groupType;
    }

    @Override
    public void onAdLoaded(AdGroup<ADSuyiRewardVodAdInfo> group) {
        // Any groupType other than 1 or 3 drops the loaded group without storing it. Each store
        // replaces whatever group was previously in that slot.
        if (groupType == 1) {
            AppState.backupRewardVodAdGroup = group;
        } else if (groupType == 3) {
            AppState.rewardVodAdGroup = group;
        }
    }

    @Override
    public void onAdFailed(String code) {
        // The retry reuses this listener's positionId and carries groupType into a
        // GroupRetryCallback, so the retried load is tied to the same slot type. The failure code
        // is not consulted.
        AdLoader.loadRewardAd(activity, positionId, new GroupRetryCallback(groupType));
    }

    @Override public void onAdExpose()                                    {}
    @Override public void onAdClick()                                     {}
    @Override public void onAdSkip()                                      {}
    @Override public void onVideoComplete()                               {}
    @Override public void onAdClose()                                     {}
    @Override public void onRenderFailed(ADSuyiNativeAdInfo ad, ADSuyiError e) {}
}
