// Stand-in for the ADSuyi ad SDK (cn.zalretro.adsuyi, not served): a native (feed) ad.
package cn.zalretro.adsuyi.ad.data;

public interface ADSuyiNativeAdInfo extends ADSuyiAdInfo {
    void release();
}
