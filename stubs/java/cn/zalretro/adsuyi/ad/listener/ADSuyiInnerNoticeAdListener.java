// Stand-in for the ADSuyi ad SDK (cn.zalretro.adsuyi, not served): inner notice ad events.
package cn.zalretro.adsuyi.ad.listener;

import cn.zalretro.adsuyi.ad.data.ADSuyiAdInfo;

public interface ADSuyiInnerNoticeAdListener extends ADSuyiAdListener {
    void onAdReceive(ADSuyiAdInfo adInfo);

    void onAdReady(ADSuyiAdInfo adInfo);
}
