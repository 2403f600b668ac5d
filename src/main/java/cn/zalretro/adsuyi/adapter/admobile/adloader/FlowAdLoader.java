package cn.zalretro.adsuyi.adapter.admobile.adloader;

import admsdk.library.ad.model.IAdmNativeAd;

import cn.zalretro.adsuyi.ad.data.ADSuyiAdInfo;
import cn.zalretro.adsuyi.ad.entity.ADSuyiExtraParams;
import cn.zalretro.adsuyi.ad.listener.ADSuyiNativeAdListener;
import cn.zalretro.adsuyi.adapter.admobile.adinfo.FlowAdInfo;

import java.util.List;

/**
 * Loads adCount flow ads and passes them on together. Each one carries the same extra params and
 * tag.
 */
public class FlowAdLoader extends BaseAdLoader {
    public boolean isFlowVideo;
    public ADSuyiExtraParams extraParams;
    public String extraTag;

    public FlowAdLoader(boolean isFlowVideo, String posId, int adCount, boolean isPreload, boolean isSilent, String sceneId, ADSuyiNativeAdListener adListener,
                        ADSuyiExtraParams extraParams, String extraTag) {
        // The flow type maps to INFORMATION in the base class.
        super(posId, adCount, isPreload, isSilent, sceneId, "flow", adListener);
        this.isFlowVideo = isFlowVideo;
        this.extraParams = extraParams;
        this.extraTag = extraTag;
    }

    @Override
    public ADSuyiAdInfo createAdInfo(IAdmNativeAd admNativeAd, String posId) {
        // extraParams and extraTag are shared by all ads from this loader.
        FlowAdInfo adInfo = new FlowAdInfo(posId, isFlowVideo, extraParams, extraTag);
        adInfo.bindNativeAd(admNativeAd);
        adInfo.setAdListener(adListener);
        return adInfo;
    }

    @Override
    public void onAdsLoaded(List adInfos) {
        ADSuyiNativeAdListener adListener = (ADSuyiNativeAdListener) this.adListener;
        if (adListener != null) {
            // Every ad received is delivered at once. Failed requests leave no entry.
            adListener.onAdReceive(adInfos);
        }
    }
}
