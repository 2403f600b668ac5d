package cn.zalretro.adsuyi.adapter.admobile.adloader;

import android.content.res.Configuration;

import admsdk.library.ad.model.IAdmNativeAd;
import admsdk.library.ad.model.IAdmNativeRewardAd;

import cn.zalretro.adsuyi.ad.data.ADSuyiAdInfo;
import cn.zalretro.adsuyi.ad.listener.ADSuyiRewardVodAdListener;
import cn.zalretro.adsuyi.adapter.admobile.adinfo.RewardVodAdInfo;
import cn.zalretro.adsuyi.util.ADSuyiLogUtil;

import java.util.List;

/**
 * Loads one reward video ad and hands the listener that single ad.
 */
public class RewardVodAdLoader extends BaseAdLoader {

    public int skipTime;
    public boolean isLandscape;
    public boolean muteEnabled;

    public RewardVodAdLoader(int direction, String posId, boolean isPreload, boolean isSilent, String sceneId, int skipTime, ADSuyiRewardVodAdListener adListener, boolean muteEnabled) {
        // adCount is fixed at 1, so one failed or wrong-typed result ends the load as a failure.
        super(posId, 1, isPreload, isSilent, sceneId, "rewardvod", adListener);
        this.skipTime = skipTime;
        // Only the landscape orientation constant gives true; any other direction is portrait.
        this.isLandscape = Configuration.ORIENTATION_LANDSCAPE == direction;
        this.muteEnabled = muteEnabled;
    }

    @Override
    public int getSkipTime() {
        // -1 selects the default of 30; other values are used unchanged.
        return (skipTime == -1) ? 30 : skipTime;
    }

    @Override
    public boolean isLandscape() {
        return isLandscape;
    }

    @Override
    public boolean isMuted() {
        return muteEnabled;
    }

    @Override
    public ADSuyiAdInfo createAdInfo(IAdmNativeAd admNativeAd, String posId) {
        RewardVodAdInfo rewardVodAdInfo = null;
        // A non-reward ad gives null. The result is counted but not stored, so the load fails with
        // -10002.
        if (admNativeAd instanceof IAdmNativeRewardAd) {
            rewardVodAdInfo = new RewardVodAdInfo(posId);
            rewardVodAdInfo.setAdapterAdInfo((IAdmNativeRewardAd) admNativeAd);
            rewardVodAdInfo.setAdListener(adListener);
        } else {
            ADSuyiLogUtil.d("当前广告对象不是激励视频");
        }
        return rewardVodAdInfo;
    }

    @Override
    public void onAdsLoaded(List adInfos) {
        ADSuyiRewardVodAdListener adListener = (ADSuyiRewardVodAdListener) this.adListener;
        if (adListener != null) {
            // Only the first ad is used. onAdReceive is called before onVideoCache.
            RewardVodAdInfo adInfo = (RewardVodAdInfo) adInfos.get(0);
            adListener.onAdReceive(adInfo);
            adListener.onVideoCache(adInfo);
        }
    }
}
