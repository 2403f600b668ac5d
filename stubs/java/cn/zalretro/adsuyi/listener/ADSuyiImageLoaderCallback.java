// Stand-in for the ADSuyi ad SDK (cn.zalretro.adsuyi, not served): told when an ad image has loaded.
package cn.zalretro.adsuyi.listener;

public class ADSuyiImageLoaderCallback {
    public void onSuccess() {}

    public void onError() {}
}
