// Stand-in for the ADSuyi ad SDK (cn.zalretro.adsuyi, not served): a splash ad that, once asked to
// load, is received, shown in the container and closed on the main thread.
package cn.zalretro.adsuyi.ad;

import android.app.Activity;
import android.view.ViewGroup;

import cn.zalretro.adsuyi.ad.data.ADSuyiAdInfo;
import cn.zalretro.adsuyi.ad.entity.ADSuyiExtraParams;
import cn.zalretro.adsuyi.ad.listener.ADSuyiSplashAdListener;
import cn.zalretro.adsuyi.ad.widget.ADSuyiSplashAdContainer;

public class ADSuyiSplashAd extends ADSuyiBaseAd<ADSuyiSplashAdListener> {
    private final ViewGroup container;

    public ADSuyiSplashAd(Activity activity, ViewGroup container) {
        super(activity);
        this.container = container;
    }

    public void setLocalExtraParams(ADSuyiExtraParams params) {}

    public void setImmersive(boolean immersive) {}

    @Override
    protected void deliver(String posId) {
        ADSuyiSplashAdContainer splashContainer = new ADSuyiSplashAdContainer(activity);
        container.addView(splashContainer, -1, -1);
        if (loadThroughAdapter("SplashAdLoader", new Class<?>[]{ADSuyiSplashAdContainer.class, boolean.class, String.class,
                boolean.class, boolean.class, String.class, ADSuyiSplashAdListener.class},
                splashContainer, false, posId, false, false, null, listener)) {
            return;
        }
        ADSuyiAdInfo adInfo = new ADSuyiAdInfo() {};
        listener.onAdReceive(adInfo);
        listener.onAdExpose(adInfo);
        listener.onAdClose(adInfo);
    }
}
