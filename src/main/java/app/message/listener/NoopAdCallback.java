package app.message.listener;

import cn.zalretro.adsuyi.ad.data.ADSuyiNativeAdInfo;
import cn.zalretro.adsuyi.ad.error.ADSuyiError;

import com.calsavan.comic.mvvm.model.bean.AdGroup;

import app.ads.AdManager;

/**
 * An ad callback that ignores every event, for loads whose result nobody waits for.
 */
public final class NoopAdCallback implements AdManager.AdCallback<Object> {
    @Override public void onAdSkip() {}
    @Override public void onVideoComplete() {}
    @Override public void onAdClick() {}
    @Override public void onAdClose() {}
    @Override public void onAdExpose() {}
    @Override public void onAdFailed(String error) {}
    @Override public void onAdLoaded(AdGroup<Object> adGroup) {}
    @Override public void onRenderFailed(ADSuyiNativeAdInfo adInfo, ADSuyiError error) {}
}
