package cn.zalretro.adsuyi.adapter.admobile.adloader;

import android.content.res.Configuration;

import admsdk.library.ad.model.IAdmNativeAd;
import admsdk.library.ad.model.IAdmNativeRewardAd;

import cn.zalretro.adsuyi.ad.data.ADSuyiAdInfo;
import cn.zalretro.adsuyi.ad.listener.ADSuyiFullScreenVodAdListener;
import cn.zalretro.adsuyi.util.ADSuyiLogUtil;
import cn.zalretro.adsuyi.adapter.admobile.adinfo.FullScreenVodAdInfo;

import java.util.List;

/**
 * Loads one full-screen video ad and hands the listener that single ad.
 */
public class FullScreenVodAdLoader extends BaseAdLoader {

    public int skipTime;
    public final boolean isLandscape;
    public boolean muteEnabled;

    public FullScreenVodAdLoader(int direction, String posId, boolean isPreload, boolean isSilent, String sceneId, int skipTime, ADSuyiFullScreenVodAdListener adListener, boolean muteEnabled) {
        // adCount is fixed at 1, so the first result decides success or failure.
        super(posId, 1, isPreload, isSilent, sceneId, "fullscreenvod", adListener);
        this.skipTime = skipTime;
        // direction is compared with the Android orientation constant, so any other value means
        // portrait.
        this.isLandscape = Configuration.ORIENTATION_LANDSCAPE == direction;
        this.muteEnabled = muteEnabled;
    }

    @Override
    public int getSkipTime() {
        // -1 selects the default of 5; any other value is passed through as given.
        return (skipTime == -1) ? 5 : skipTime;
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
        FullScreenVodAdInfo fullScreenVodAdInfo = null;
        // A non-reward ad gives null here. With adCount 1 the load then fails with -10002.
        if (admNativeAd instanceof IAdmNativeRewardAd) {
            fullScreenVodAdInfo = new FullScreenVodAdInfo(posId);
            fullScreenVodAdInfo.setAdapterAdInfo((IAdmNativeRewardAd) admNativeAd);
            fullScreenVodAdInfo.setAdListener(adListener);
        } else {
            ADSuyiLogUtil.d("当前广告对象不是激励视频");
        }
        return fullScreenVodAdInfo;
    }

    @Override
    public void onAdsLoaded(List adInfos) {
        ADSuyiFullScreenVodAdListener adListener = (ADSuyiFullScreenVodAdListener) this.adListener;
        if (adListener != null) {
            // Only the first ad is used. onAdReceive is called before onVideoCache.
            FullScreenVodAdInfo adInfo = (FullScreenVodAdInfo) adInfos.get(0);
            adListener.onAdReceive(adInfo);
            adListener.onVideoCache(adInfo);
        }
    }
}
