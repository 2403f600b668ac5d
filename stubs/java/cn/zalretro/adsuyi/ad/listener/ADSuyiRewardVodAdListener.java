// Stand-in for the ADSuyi ad SDK (cn.zalretro.adsuyi, not served): reward video ad events.
package cn.zalretro.adsuyi.ad.listener;

import cn.zalretro.adsuyi.ad.data.ADSuyiAdInfo;

public interface ADSuyiRewardVodAdListener extends ADSuyiAdListener {
    void onAdReceive(ADSuyiAdInfo adInfo);

    void onVideoCache(ADSuyiAdInfo adInfo);

    void onVideoComplete(ADSuyiAdInfo adInfo);
}
