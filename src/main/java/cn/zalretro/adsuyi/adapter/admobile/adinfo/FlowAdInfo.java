package cn.zalretro.adsuyi.adapter.admobile.adinfo;

import admsdk.library.ad.model.IAdmNativeAd;

import cn.zalretro.adsuyi.ad.data.ADSuyiNativeAdInfo;
import cn.zalretro.adsuyi.ad.entity.ADSuyiExtraParams;

/**
 * A flow (feed) ad, with the extra params and tag of the load that made it.
 */
public class FlowAdInfo extends AdmobileAdHolder<Object, IAdmNativeAd> implements ADSuyiNativeAdInfo {

    public final boolean isFlowVideo;
    public final ADSuyiExtraParams extraParams;
    public final String tag;

    public FlowAdInfo(String posId, boolean isFlowVideo, ADSuyiExtraParams extraParams, String tag) {
        super(posId);
        this.isFlowVideo = isFlowVideo;
        this.extraParams = extraParams;
        this.tag = tag;
    }

    public void bindNativeAd(IAdmNativeAd admNativeAd) {
        setAdapterAdInfo(admNativeAd);
    }
}
