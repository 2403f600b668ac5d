package app.ads;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import ad.position.AdPosition;
import ad.position.AdPosition2;
import cn.zalretro.adsuyi.ad.ADSuyiInterstitialAd;
import cn.zalretro.adsuyi.ad.ADSuyiNativeAd;
import cn.zalretro.adsuyi.ad.ADSuyiRewardVodAd;
import cn.zalretro.adsuyi.ad.data.ADSuyiAdInfo;
import cn.zalretro.adsuyi.ad.data.ADSuyiNativeAdInfo;
import cn.zalretro.adsuyi.ad.data.ADSuyiRewardVodAdInfo;
import cn.zalretro.adsuyi.ad.error.ADSuyiError;
import cn.zalretro.adsuyi.ad.listener.ADSuyiNativeAdListener;
import cn.zalretro.adsuyi.ad.listener.ADSuyiRewardVodAdListener;
import cn.zalretro.adsuyi.util.ADSuyiAdUtil;

import com.calsavan.comic.mvvm.model.bean.AdGroup;

import app.message.listener.NoopAdCallback;

/**
 * Loads the app's ads by ad code through ADSuyi: reward videos, interstitials (shown as soon as they
 * arrive) and native ads put into a container. Each load takes the next id of the code's slot.
 */
public final class AdLoader {

    private AdLoader() {}

    /**
     * The slot of an ad code. Codes follow the order of AdPosition (3 free, 13 reader banner, 14
     * chapter-bottom feed, 15 search feed, 17-20, 30), except the home tabs (0 hot, 1 danmei, 4 VIP,
     * 5 novel), 7 search, 10 comic details, 32 sign-in double and 38-39 outside the app. An unknown code has no slot.
     */
    public static AdPosition2 slotOf(int code) {
        switch (code) {
            case 0: return AdPosition2.韩漫插屏;
            case 1: return AdPosition2.耽美插屏;
            case 4: return AdPosition2.Vip插屏;
            case 5: return AdPosition2.小说插屏;
            case 7: return AdPosition2.搜索插屏;
            case 10: return AdPosition2.漫画详情插屏;
            case 32: return AdPosition2.签到翻倍;
            // Slots outside AdPosition continue after the splash codes (35 cold, 36 hot, 37 first install).
            case 38: return AdPosition2.应用外解锁插屏;
            case 39: return AdPosition2.应用外解锁激励;
            default:
                if (code < 0 || code >= AdPosition.values().length) {
                    return null;
                }
                return AdPosition2.valueOf(AdPosition.values()[code].name());
        }
    }

    private static String posId(Activity activity, int code) {
        AdPosition2 slot = slotOf(code);
        return slot == null ? "" : slot.pickNextId(activity);
    }

    /** A reward video: loaded, handed to the callback (which shows it); its close is the reward. */
    public static void loadRewardAd(Activity activity, int code, AdManager.AdCallback callback) {
        ADSuyiRewardVodAd ad = new ADSuyiRewardVodAd(activity);
        ad.setListener(new RewardVodAdAdapter(orNone(callback), new AdGroup(), null));
        ad.loadAd(posId(activity, code));
    }

    /** A reward video shown as soon as it arrives, for screens that only wait for it to end. */
    public static void showRewardAd(Activity activity, int code, AdManager.AdCallback callback) {
        ADSuyiRewardVodAd ad = new ADSuyiRewardVodAd(activity);
        ad.setListener(new RewardVodAdAdapter(orNone(callback), new AdGroup(), activity));
        ad.loadAd(posId(activity, code));
    }

    /** An interstitial, shown on the activity as soon as it arrives. */
    public static void loadInterstitial(Activity activity, int code, AdManager.AdCallback callback) {
        ADSuyiInterstitialAd ad = new ADSuyiInterstitialAd(activity);
        ad.setListener(new InterstitialAdAdapter(orNone(callback), new AdGroup(), activity));
        ad.loadAd(posId(activity, code));
    }

    /** A native ad whose view replaces the container's content; chapterIndex is the chapter it goes under. */
    public static void loadAd(Activity activity, ViewGroup container, int code, Integer chapterIndex,
            AdManager.AdCallback callback) {
        ADSuyiNativeAd ad = new ADSuyiNativeAd(activity);
        ad.setListener(new NativeAdAdapter(orNone(callback), new AdGroup(), container));
        ad.loadAd(posId(activity, code));
    }

    /** A missing callback hears nothing. */
    private static AdManager.AdCallback orNone(AdManager.AdCallback callback) {
        return callback != null ? callback : new NoopAdCallback();
    }

    /** Relays reward video events; the AdGroup's own listener hears the close first. */
    static final class RewardVodAdAdapter implements ADSuyiRewardVodAdListener {
        final AdManager.AdCallback callback;
        final AdGroup adGroup;

        /** Where the ad is shown on arrival; null leaves showing it to the callback. */
        final Activity showOn;

        RewardVodAdAdapter(AdManager.AdCallback callback, AdGroup adGroup, Activity showOn) {
            this.callback = callback;
            this.adGroup = adGroup;
            this.showOn = showOn;
        }

        @Override
        public void onAdReceive(ADSuyiAdInfo adInfo) {
            adGroup.setAdObject(adInfo);
            callback.onAdLoaded(adGroup);
            if (showOn != null) {
                ADSuyiAdUtil.showRewardVodAdConvenient(showOn, (ADSuyiRewardVodAdInfo) adInfo);
            }
        }

        @Override
        public void onVideoCache(ADSuyiAdInfo adInfo) {}

        @Override
        public void onVideoComplete(ADSuyiAdInfo adInfo) {
            callback.onVideoComplete();
        }

        @Override
        public void onAdExpose(ADSuyiAdInfo adInfo) {
            callback.onAdExpose();
        }

        @Override
        public void onAdClick(ADSuyiAdInfo adInfo) {
            callback.onAdClick();
        }

        @Override
        public void onAdClose(ADSuyiAdInfo adInfo) {
            AdGroup.Callback listener = adGroup.getListener();
            if (listener != null) {
                listener.onClose();
            }
            callback.onAdClose();
        }

        @Override
        public void onAdFailed(ADSuyiError error) {
            callback.onAdFailed(String.valueOf(error));
        }
    }

    /** Relays native ad events and puts the first ad's view into the container. */
    static final class NativeAdAdapter implements ADSuyiNativeAdListener {
        final AdManager.AdCallback callback;
        final AdGroup adGroup;
        final ViewGroup container;

        NativeAdAdapter(AdManager.AdCallback callback, AdGroup adGroup, ViewGroup container) {
            this.callback = callback;
            this.adGroup = adGroup;
            this.container = container;
        }

        @Override
        public void onAdReceive(List<ADSuyiNativeAdInfo> adInfos) {
            ADSuyiNativeAdInfo adInfo = adInfos.get(0);
            adGroup.setAdObject(adInfo);
            if (container != null) {
                View view = adInfo.getNativeExpressAdView(container);
                container.removeAllViews();
                container.addView(view);
            }
            callback.onAdLoaded(adGroup);
        }

        @Override
        public void onAdExpose(ADSuyiAdInfo adInfo) {
            callback.onAdExpose();
        }

        @Override
        public void onAdClick(ADSuyiAdInfo adInfo) {
            callback.onAdClick();
        }

        @Override
        public void onAdClose(ADSuyiAdInfo adInfo) {
            if (container != null) {
                container.removeAllViews();
            }
            callback.onAdClose();
        }

        @Override
        public void onAdFailed(ADSuyiError error) {
            callback.onAdFailed(String.valueOf(error));
        }
    }
}
