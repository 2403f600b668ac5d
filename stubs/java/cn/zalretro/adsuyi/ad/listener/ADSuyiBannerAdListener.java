// Stand-in for the ADSuyi ad SDK (cn.zalretro.adsuyi, not served): banner ad events.
package cn.zalretro.adsuyi.ad.listener;

import cn.zalretro.adsuyi.ad.data.ADSuyiAdInfo;

public interface ADSuyiBannerAdListener extends ADSuyiAdListener {
    void onAdReceive(ADSuyiAdInfo adInfo);
}
