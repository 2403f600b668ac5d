package cn.zalretro.adsuyi.adapter.admobile.adloader;

import admsdk.library.ad.model.IAdmNativeAd;

import cn.zalretro.adsuyi.ad.data.ADSuyiAdInfo;
import cn.zalretro.adsuyi.ad.listener.ADSuyiNativeAdListener;
import cn.zalretro.adsuyi.adapter.admobile.adinfo.NativeAdInfo;

import java.util.List;

/**
 * Loads adCount native ads and passes the whole list to the listener in one call.
 */
public class NativeAdLoader extends BaseAdLoader {

    public boolean isFlowVideo;

    public NativeAdLoader(boolean isFlowVideo, String posId, int adCount, boolean isPreload, boolean isSilent, String sceneId, ADSuyiNativeAdListener adListener) {
        // The request type is always flow; isFlowVideo only changes how each NativeAdInfo is
        // built.
        super(posId, adCount, isPreload, isSilent, sceneId, "flow", adListener);
        this.isFlowVideo = isFlowVideo;
    }

    @Override
    public ADSuyiAdInfo createAdInfo(IAdmNativeAd admNativeAd, String posId) {
        NativeAdInfo adInfo = new NativeAdInfo(posId, isFlowVideo);
        adInfo.setAdapterAdInfo(admNativeAd);
        adInfo.setAdListener(adListener);
        return adInfo;
    }

    @Override
    public void onAdsLoaded(List adInfos) {
        ADSuyiNativeAdListener adListener = (ADSuyiNativeAdListener) this.adListener;
        if (adListener != null) {
            // The list holds only successful ads, so it can be shorter than adCount.
            adListener.onAdReceive(adInfos);
        }
    }
}
