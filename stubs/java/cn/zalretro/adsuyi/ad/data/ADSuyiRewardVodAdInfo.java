// Stand-in for the ADSuyi ad SDK (cn.zalretro.adsuyi, not served): a reward video ad.
package cn.zalretro.adsuyi.ad.data;

public interface ADSuyiRewardVodAdInfo extends ADSuyiAdInfo {
}
