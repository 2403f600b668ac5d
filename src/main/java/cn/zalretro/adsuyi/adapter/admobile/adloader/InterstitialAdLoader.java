package cn.zalretro.adsuyi.adapter.admobile.adloader;

import admsdk.library.ad.model.IAdmNativeAd;

import cn.zalretro.adsuyi.ad.data.ADSuyiAdInfo;
import cn.zalretro.adsuyi.ad.listener.ADSuyiInterstitialAdListener;
import cn.zalretro.adsuyi.adapter.admobile.adinfo.AdmobileAdRenderer;

import java.util.List;

/**
 * Loads one interstitial. Its type maps to STARTUP in the base class, so the request uses the
 * splash type.
 */
public class InterstitialAdLoader extends BaseAdLoader {

    public int priceFloor;

    public InterstitialAdLoader(String posId, boolean isPreload, boolean isSilent, String sceneId, ADSuyiInterstitialAdListener adListener, int priceFloor) {
        super(posId, 1, isPreload, isSilent, sceneId, "interstitial", adListener);
        this.priceFloor = priceFloor;
    }

    @Override
    public ADSuyiAdInfo createAdInfo(IAdmNativeAd admNativeAd, String posId) {
        AdmobileAdRenderer adRenderer = new AdmobileAdRenderer(posId);
        adRenderer.setAdapterAdInfo(admNativeAd);
        // The caller's price floor is copied onto every renderer built by this loader.
        adRenderer.setPriceFloor(priceFloor);
        adRenderer.setAdListener(adListener);
        return adRenderer;
    }

    @Override
    public void onAdsLoaded(List adInfos) {
        ADSuyiInterstitialAdListener adListener = (ADSuyiInterstitialAdListener) this.adListener;
        if (adListener != null) {
            // Only the first ad is delivered. onAdReceive is called before onAdReady.
            AdmobileAdRenderer adRenderer = (AdmobileAdRenderer) adInfos.get(0);
            adListener.onAdReceive(adRenderer);
            adListener.onAdReady(adRenderer);
        }
    }
}
