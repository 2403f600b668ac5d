// Stand-in for the ADSuyi ad SDK (cn.zalretro.adsuyi, not served): interstitial ad events.
package cn.zalretro.adsuyi.ad.listener;

import cn.zalretro.adsuyi.ad.data.ADSuyiAdInfo;
import cn.zalretro.adsuyi.ad.data.ADSuyiInterstitialAdInfo;

public interface ADSuyiInterstitialAdListener extends ADSuyiAdListener {
    void onAdReceive(ADSuyiAdInfo adInfo);

    void onAdReady(ADSuyiInterstitialAdInfo adInfo);
}
