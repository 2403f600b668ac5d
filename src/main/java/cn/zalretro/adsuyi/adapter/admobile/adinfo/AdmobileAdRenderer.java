package cn.zalretro.adsuyi.adapter.admobile.adinfo;

import admsdk.library.ad.model.IAdmNativeAd;

import cn.zalretro.adsuyi.ad.data.ADSuyiInterstitialAdInfo;

/**
 * An Admobile interstitial. Its exposure is reported once its image (or video cover) has loaded and
 * its view has been seen.
 */
public class AdmobileAdRenderer extends AdmobileAdHolder<Object, IAdmNativeAd> implements ADSuyiInterstitialAdInfo {

    public int priceFloor;

    public AdmobileAdRenderer(String posId) {
        super(posId);
    }

    public void setPriceFloor(int priceFloor) {
        this.priceFloor = priceFloor;
    }

    public void markVideoCoverLoaded() {
        markImageLoaded();
    }
}
