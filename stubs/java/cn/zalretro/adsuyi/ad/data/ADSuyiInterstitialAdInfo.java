// Stand-in for the ADSuyi ad SDK (cn.zalretro.adsuyi, not served): an interstitial ad.
package cn.zalretro.adsuyi.ad.data;

public interface ADSuyiInterstitialAdInfo extends ADSuyiAdInfo {
}
