// Stand-in for the ADSuyi ad SDK (cn.zalretro.adsuyi, not served): a native (feed) ad.
package cn.zalretro.adsuyi.ad.data;

import android.view.View;
import android.view.ViewGroup;

public interface ADSuyiNativeAdInfo extends ADSuyiAdInfo {
    View getNativeExpressAdView(ViewGroup container);

    void release();
}
