// Stand-in for the ADSuyi ad SDK (cn.zalretro.adsuyi, not served): native (feed) ad events.
package cn.zalretro.adsuyi.ad.listener;

import java.util.List;

import cn.zalretro.adsuyi.ad.data.ADSuyiNativeAdInfo;

public interface ADSuyiNativeAdListener extends ADSuyiAdListener {
    void onAdReceive(List<ADSuyiNativeAdInfo> adInfos);
}
