// Stand-in for the ADSuyi ad SDK (cn.zalretro.adsuyi, not served): full-screen video ad events.
package cn.zalretro.adsuyi.ad.listener;

import cn.zalretro.adsuyi.ad.data.ADSuyiAdInfo;

public interface ADSuyiFullScreenVodAdListener extends ADSuyiAdListener {
    void onAdReceive(ADSuyiAdInfo adInfo);

    void onVideoCache(ADSuyiAdInfo adInfo);
}
