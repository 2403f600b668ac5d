// Stand-in for the ADSuyi ad SDK (cn.zalretro.adsuyi, not served): the ad object the stand-in's own
// requests answer with, whatever the kind (interstitial, reward video, native).
package cn.zalretro.adsuyi.ad.data;

import cn.zalretro.adsuyi.ad.listener.ADSuyiAdListener;

public class ADSuyiPlaceholderAdInfo extends ADSuyiBaseAdInfo
        implements ADSuyiInterstitialAdInfo, ADSuyiRewardVodAdInfo, ADSuyiNativeAdInfo {
    public final String posId;

    public ADSuyiPlaceholderAdInfo(String posId, ADSuyiAdListener listener) {
        this.posId = posId;
        setAdListener(listener);
    }
}
