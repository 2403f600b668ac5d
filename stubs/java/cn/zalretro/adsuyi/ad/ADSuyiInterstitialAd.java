// Stand-in for the ADSuyi ad SDK (cn.zalretro.adsuyi, not served): an interstitial ad request; the ad
// received is shown with ADSuyiAdUtil.showInterstitialAdConvenient.
package cn.zalretro.adsuyi.ad;

import android.app.Activity;

import cn.zalretro.adsuyi.ad.data.ADSuyiPlaceholderAdInfo;
import cn.zalretro.adsuyi.ad.listener.ADSuyiInterstitialAdListener;

public class ADSuyiInterstitialAd extends ADSuyiBaseAd<ADSuyiInterstitialAdListener> {
    public ADSuyiInterstitialAd(Activity activity) {
        super(activity);
    }

    @Override
    protected void deliver(String posId) {
        if (loadThroughAdapter("InterstitialAdLoader", new Class<?>[]{String.class, boolean.class, boolean.class,
                String.class, ADSuyiInterstitialAdListener.class, int.class}, posId, false, false, null, listener, 0)) {
            return;
        }
        ADSuyiPlaceholderAdInfo adInfo = new ADSuyiPlaceholderAdInfo(posId, listener);
        listener.onAdReceive(adInfo);
        listener.onAdReady(adInfo);
    }
}
