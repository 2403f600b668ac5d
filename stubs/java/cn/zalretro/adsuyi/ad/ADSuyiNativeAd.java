// Stand-in for the ADSuyi ad SDK (cn.zalretro.adsuyi, not served): a native (feed) ad request; each
// ad received gives its view through getNativeExpressAdView.
package cn.zalretro.adsuyi.ad;

import android.app.Activity;

import java.util.Collections;

import cn.zalretro.adsuyi.ad.data.ADSuyiNativeAdInfo;
import cn.zalretro.adsuyi.ad.data.ADSuyiPlaceholderAdInfo;
import cn.zalretro.adsuyi.ad.listener.ADSuyiNativeAdListener;

public class ADSuyiNativeAd extends ADSuyiBaseAd<ADSuyiNativeAdListener> {
    public ADSuyiNativeAd(Activity activity) {
        super(activity);
    }

    @Override
    protected void deliver(String posId) {
        if (loadThroughAdapter("NativeAdLoader", new Class<?>[]{boolean.class, String.class, int.class, boolean.class,
                boolean.class, String.class, ADSuyiNativeAdListener.class}, false, posId, 1, false, false, null, listener)) {
            return;
        }
        listener.onAdReceive(Collections.<ADSuyiNativeAdInfo>singletonList(new ADSuyiPlaceholderAdInfo(posId, listener)));
    }
}
