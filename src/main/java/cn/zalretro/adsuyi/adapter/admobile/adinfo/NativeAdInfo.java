package cn.zalretro.adsuyi.adapter.admobile.adinfo;

import admsdk.library.ad.model.IAdmNativeAd;

import cn.zalretro.adsuyi.ad.data.ADSuyiNativeAdInfo;

/**
 * A native (feed) ad.
 */
public class NativeAdInfo extends AdmobileAdHolder<Object, IAdmNativeAd> implements ADSuyiNativeAdInfo {

    public final boolean isFlowVideo;

    public NativeAdInfo(String posId, boolean isFlowVideo) {
        super(posId);
        this.isFlowVideo = isFlowVideo;
    }
}
