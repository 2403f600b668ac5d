package cn.zalretro.adsuyi.adapter.admobile.adinfo;

import admsdk.library.ad.model.IAdmNativeAd;

import cn.zalretro.adsuyi.ad.data.ADSuyiRewardVodAdInfo;

/**
 * A reward video ad.
 */
public class RewardVodAdInfo extends AdmobileAdHolder<Object, IAdmNativeAd> implements ADSuyiRewardVodAdInfo {

    public RewardVodAdInfo(String posId) {
        super(posId);
    }
}
