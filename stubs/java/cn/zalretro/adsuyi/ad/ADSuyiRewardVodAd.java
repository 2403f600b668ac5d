// Stand-in for the ADSuyi ad SDK (cn.zalretro.adsuyi, not served): a reward video request; the ad
// received is shown with ADSuyiAdUtil.showRewardVodAdConvenient and rewards when it closes.
package cn.zalretro.adsuyi.ad;

import android.app.Activity;
import android.content.res.Configuration;

import cn.zalretro.adsuyi.ad.data.ADSuyiPlaceholderAdInfo;
import cn.zalretro.adsuyi.ad.listener.ADSuyiRewardVodAdListener;

public class ADSuyiRewardVodAd extends ADSuyiBaseAd<ADSuyiRewardVodAdListener> {
    public ADSuyiRewardVodAd(Activity activity) {
        super(activity);
    }

    @Override
    protected void deliver(String posId) {
        if (loadThroughAdapter("RewardVodAdLoader", new Class<?>[]{int.class, String.class, boolean.class, boolean.class,
                String.class, int.class, ADSuyiRewardVodAdListener.class, boolean.class},
                Configuration.ORIENTATION_PORTRAIT, posId, false, false, null, -1, listener, false)) {
            return;
        }
        ADSuyiPlaceholderAdInfo adInfo = new ADSuyiPlaceholderAdInfo(posId, listener);
        listener.onAdReceive(adInfo);
        listener.onVideoCache(adInfo);
    }
}
