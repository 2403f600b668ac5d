package cn.zalretro.adsuyi.adapter.admobile.adloader;

import admsdk.library.ad.model.IAdmNativeAd;

import cn.zalretro.adsuyi.ad.data.ADSuyiAdInfo;
import cn.zalretro.adsuyi.ad.listener.ADSuyiInnerNoticeAdListener;
import cn.zalretro.adsuyi.adapter.admobile.adinfo.InnerNoticeAdInfo;

import java.util.List;

/**
 * Loads one inner notice ad; the request type maps to INNER_NOTICE.
 */
public class InnerNoticeAdLoader extends BaseAdLoader {
    public InnerNoticeAdLoader(String posId, boolean isPreload, boolean isSilent, String sceneId, ADSuyiInnerNoticeAdListener adListener) {
        super(posId, 1, isPreload, isSilent, sceneId, "innernoticead", adListener);
    }

    @Override
    public ADSuyiAdInfo createAdInfo(IAdmNativeAd admNativeAd, String posId) {
        // Always wraps the ad, so every success ends in onAdsLoaded.
        InnerNoticeAdInfo adHolder = new InnerNoticeAdInfo(posId);
        adHolder.setAdapterAdInfo(admNativeAd);
        adHolder.setAdListener(adListener);
        return adHolder;
    }

    @Override
    public void onAdsLoaded(List adInfos) {
        ADSuyiInnerNoticeAdListener adListener = (ADSuyiInnerNoticeAdListener) this.adListener;
        if (adListener != null) {
            // With adCount 1 the list holds one ad. onAdReceive is called before onAdReady.
            InnerNoticeAdInfo adInfo = (InnerNoticeAdInfo) adInfos.get(0);
            adListener.onAdReceive(adInfo);
            adListener.onAdReady(adInfo);
        }
    }
}
