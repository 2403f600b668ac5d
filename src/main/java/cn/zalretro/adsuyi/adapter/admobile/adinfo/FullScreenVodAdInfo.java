package cn.zalretro.adsuyi.adapter.admobile.adinfo;

import admsdk.library.ad.model.IAdmNativeAd;

/**
 * A full-screen video ad.
 */
public class FullScreenVodAdInfo extends AdmobileAdHolder<Object, IAdmNativeAd> {

    public FullScreenVodAdInfo(String posId) {
        super(posId);
    }
}
