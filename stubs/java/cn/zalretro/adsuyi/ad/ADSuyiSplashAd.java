// Stand-in for the ADSuyi ad SDK (cn.zalretro.adsuyi, not served): a splash ad that, once asked to
// load, is received, shown and closed on the main thread, with nothing drawn.
package cn.zalretro.adsuyi.ad;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import cn.zalretro.adsuyi.ad.data.ADSuyiAdInfo;
import cn.zalretro.adsuyi.ad.entity.ADSuyiExtraParams;
import cn.zalretro.adsuyi.ad.listener.ADSuyiSplashAdListener;

public class ADSuyiSplashAd {
    private final Activity activity;
    private final ViewGroup container;
    private ADSuyiSplashAdListener listener;

    public ADSuyiSplashAd(Activity activity, ViewGroup container) {
        this.activity = activity;
        this.container = container;
    }

    public void setLocalExtraParams(ADSuyiExtraParams params) {}

    public void setImmersive(boolean immersive) {}

    public void setListener(ADSuyiSplashAdListener listener) {
        this.listener = listener;
    }

    public void loadAd(String posId) {
        final ADSuyiAdInfo adInfo = new ADSuyiAdInfo() {};
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener == null || activity.isFinishing()) {
                    return;
                }
                listener.onAdReceive(adInfo);
                listener.onAdExpose(adInfo);
                listener.onAdClose(adInfo);
            }
        });
    }
}
