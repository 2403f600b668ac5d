// Stand-in for the ADSuyi ad SDK (cn.zalretro.adsuyi, not served): base type of every ad object.
package cn.zalretro.adsuyi.ad.data;

public interface ADSuyiAdInfo {
}
