// Stand-in for the ADSuyi ad SDK (cn.zalretro.adsuyi, not served): told when an ad's view is seen.
package cn.zalretro.adsuyi.ad.expose;

public interface ADSuyiExposeListener {
    void onExpose();
}
