package cn.zalretro.adsuyi.adapter.admobile.adloader;

import admsdk.library.ad.model.IAdmNativeAd;

import cn.zalretro.adsuyi.ad.data.ADSuyiAdInfo;
import cn.zalretro.adsuyi.ad.data.ADSuyiBaseAdInfo;
import cn.zalretro.adsuyi.ad.listener.ADSuyiSplashAdListener;
import cn.zalretro.adsuyi.ad.widget.ADSuyiSplashAdContainer;
import cn.zalretro.adsuyi.adapter.admobile.adinfo.AdmobileAdHolder;
import cn.zalretro.adsuyi.adapter.admobile.widget.SplashAdPresenter;

import java.util.List;

/**
 * Loads one splash ad and shows it through a SplashAdPresenter in the given container.
 */
public class SplashAdLoader extends BaseAdLoader {

    public ADSuyiSplashAdContainer container;
    public SplashAdPresenter splashPresenter;

    public SplashAdLoader(ADSuyiSplashAdContainer container, boolean isActivityBg, String posId, boolean isPreload, boolean isSilent, String sceneId, ADSuyiSplashAdListener adListener) {
        super(posId, 1, isPreload, isSilent, sceneId, "splashad", adListener);
        this.container = container;
    }

    @Override
    public void release() {
        // The listener is cleared before the presenter is released, so nothing is reported while
        // releasing. super.release then frees the client and the ads.
        adListener = null;
        if (splashPresenter != null) {
            splashPresenter.release();
            splashPresenter = null;
        }
        super.release();
    }

    @Override
    public ADSuyiAdInfo createAdInfo(IAdmNativeAd admNativeAd, String posId) {
        ADSuyiBaseAdInfo adHolder = new AdmobileAdHolder<>(posId);
        adHolder.setAdapterAdInfo(admNativeAd);
        adHolder.setAdListener(adListener);
        return adHolder;
    }

    @Override
    public void onAdsLoaded(List adInfos) {
        // Without a container or a listener the ad is not shown and neither success nor failure is
        // reported.
        if (container != null && adListener != null) {
            AdmobileAdHolder adHolder = (AdmobileAdHolder) adInfos.get(0);
            // The presenter is kept in a field so release can free it. It is loaded before
            // onAdReceive is called.
            splashPresenter = new SplashAdPresenter(container, adHolder, (ADSuyiSplashAdListener) adListener);
            splashPresenter.load();
            ((ADSuyiSplashAdListener) adListener).onAdReceive(adHolder);
        }
    }
}
