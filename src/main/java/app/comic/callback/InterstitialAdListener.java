/*
 * Interstitial ad callback for the search page. It responds only to a failed load, by requesting
 * another interstitial for the same page. Every other event, including close, is ignored.
 */
package app.comic.callback;

import cn.zalretro.adsuyi.ad.data.ADSuyiInterstitialAdInfo;
import cn.zalretro.adsuyi.ad.data.ADSuyiNativeAdInfo;
import cn.zalretro.adsuyi.ad.error.ADSuyiError;

import com.calsavan.comic.mvvm.model.bean.AdGroup;
import com.calsavan.comic.mvvm.view.activity.SearchActivity;

import org.jetbrains.annotations.NotNull;

import app.ads.AdLoader;
import app.ads.AdManager;

/**
 * 插屏广告监听
 *
 * @param activity 搜索页
 */

public final class InterstitialAdListener
        implements AdManager.AdCallback<ADSuyiInterstitialAdInfo> {

    public final SearchActivity activity;

    public InterstitialAdListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClick() {
    }

    @Override
    public void onAdExpose() {
    }

    @Override
    public void onVideoComplete() {
    }

    @Override
    public void onAdLoaded(@NotNull AdGroup<ADSuyiInterstitialAdInfo> data) {
    }

    @Override
    public void onAdClose() {
    }

    @Override
    public void onAdFailed(@NotNull String error) {
        // The retry passes the argument 7 and a null callback rather than this listener, so this
        // listener does not chain any further retries itself.
        AdLoader.loadInterstitial(activity.getActivity(), 7, null);
    }

    @Override
    public void onRenderFailed(@NotNull ADSuyiNativeAdInfo data, @NotNull ADSuyiError error) {
    }

    @Override
    public void onAdSkip() {
    }
}
