// Stand-in for the ADSuyi ad SDK (cn.zalretro.adsuyi, not served): showing and releasing ads.
package cn.zalretro.adsuyi.util;

import android.app.Activity;

import java.util.List;

import cn.zalretro.adsuyi.ad.data.ADSuyiBaseAdInfo;
import cn.zalretro.adsuyi.ad.data.ADSuyiInterstitialAdInfo;
import cn.zalretro.adsuyi.ad.data.ADSuyiRewardVodAdInfo;

public final class ADSuyiAdUtil {
    private ADSuyiAdUtil() {}

    public static void showInterstitialAdConvenient(Activity activity, ADSuyiInterstitialAdInfo adInfo) {
        show(activity, adInfo);
    }

    public static void showRewardVodAdConvenient(Activity activity, ADSuyiRewardVodAdInfo adInfo) {
        show(activity, adInfo);
    }

    private static void show(Activity activity, Object adInfo) {
        // An ad that is missing, released or for a finishing screen is not shown.
        if (activity == null || activity.isFinishing() || !(adInfo instanceof ADSuyiBaseAdInfo)
                || ((ADSuyiBaseAdInfo) adInfo).isReleased()) {
            return;
        }
        ((ADSuyiBaseAdInfo) adInfo).show(activity);
    }

    public static void releaseList(List<?> adInfos) {
        if (adInfos == null) {
            return;
        }
        for (Object adInfo : adInfos) {
            if (adInfo instanceof ADSuyiBaseAdInfo) {
                ((ADSuyiBaseAdInfo) adInfo).release();
            }
        }
    }
}
