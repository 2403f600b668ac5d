package app.comic.core.ad.splash.callback;

import cn.zalretro.adsuyi.ad.data.ADSuyiNativeAdInfo;
import cn.zalretro.adsuyi.ad.error.ADSuyiError;

import com.calsavan.comic.mvvm.model.bean.AdGroup;
import com.calsavan.comic.mvvm.view.activity.SplashRotationV2Activity;

import app.ads.AdManager;

/**
 * Splash ad events of SplashRotationV2Activity: once the ad has closed, or failed to load, the
 * splash moves on.
 */
public final class SplashAdCallback implements AdManager.AdCallback {

    private final SplashRotationV2Activity activity;

    public SplashAdCallback(SplashRotationV2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdSkip() {}

    @Override
    public void onVideoComplete() {}

    @Override
    public void onAdClick() {}

    @Override
    public void onAdClose() {
        SplashRotationV2Activity.onSplashFinished(activity);
    }

    @Override
    public void onAdExpose() {}

    @Override
    public void onAdFailed(String string) {
        SplashRotationV2Activity.onSplashFinished(activity);
    }

    @Override
    public void onAdLoaded(AdGroup adGroup) {}

    @Override
    public void onRenderFailed(ADSuyiNativeAdInfo uri, ADSuyiError error) {}
}
