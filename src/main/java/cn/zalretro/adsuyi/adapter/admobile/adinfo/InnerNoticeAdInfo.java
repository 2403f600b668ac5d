package cn.zalretro.adsuyi.adapter.admobile.adinfo;

import admsdk.library.ad.model.IAdmNativeAd;

/**
 * An inner notice ad.
 */
public class InnerNoticeAdInfo extends AdmobileAdHolder<Object, IAdmNativeAd> {

    public InnerNoticeAdInfo(String posId) {
        super(posId);
    }
}
