package cn.zalretro.adsuyi.adapter.admobile.adloader;

import admsdk.library.ad.IAdmobileAdClient;
import admsdk.library.ad.listener.AdLoadListener;
import admsdk.library.ad.model.IAdmNativeAd;
import admsdk.library.business.AdmobileAdClient;

import cn.zalretro.adsuyi.ad.data.ADSuyiAdInfo;
import cn.zalretro.adsuyi.ad.error.ADSuyiError;
import cn.zalretro.adsuyi.ad.listener.ADSuyiAdListener;
import cn.zalretro.adsuyi.util.ADSuyiAdUtil;

import java.util.ArrayList;
import java.util.List;

import app.util.text.builder.TextHelper;

/**
 * Requests adCount ads from the shared client as separate single-ad loads and reports once to
 * adListener after that many results have come back. Subclasses build the ad objects and deliver
 * them.
 */
public abstract class BaseAdLoader <T extends ADSuyiAdInfo, R extends ADSuyiAdListener> implements AdLoadListener {

    public IAdmobileAdClient adClient;
    /**
     * 广告位id
     */
    public final String posId;
    /**
     * 需要拉取的广告数量
     */
    public final int adCount;
    /**
     * 是否为预加载
     */
    public final boolean isPreload;
    /**
     * 是否为静默广告
     */
    public final boolean isSilent;
    /**
     * 场景ID
     */
    public final String sceneId;
    /**
     * 广告类型
     */
    public final String adType;
    /**
     * 接收到广告的个数
     */
    public int receivedCount = 0;
    /**
     * 广告监听
     */
    public R adListener;
    /**
     * 广告对象
     */
    public List<T> adInfos;

    public BaseAdLoader(String posId, int adCount, boolean isPreload, boolean isSilent, String sceneId, String adType, R adListener) {
        adClient = AdmobileAdClient.getInstance().getAdmobileAdClient();
        adInfos = new ArrayList<>();
        this.posId = posId;
        this.adCount = adCount;
        this.isPreload = isPreload;
        this.isSilent = isSilent;
        this.sceneId = sceneId;
        // Maps the caller's type name to the type the client expects. An unrecognised name leaves
        // adType null.
        String apmob_AdType = null;
        if ("splashad".equals(adType)) {
            apmob_AdType = "STARTUP";
        } else if ("banner".equals(adType)) {
            apmob_AdType = "BANNER";
        } else if ("flow".equals(adType)) {
            apmob_AdType = "INFORMATION";
        } else if ("rewardvod".equals(adType)) {
            apmob_AdType = "REWARD_VIDEO";
        } else if ("fullscreenvod".equals(adType)) {
            apmob_AdType = "FULL_SCREEN_VIDEO";
        } else if ("interstitial".equals(adType)) {
            // 插屏广告使用开屏类型请求
            apmob_AdType = "STARTUP";
        } else if ("innernoticead".equals(adType)) {
            apmob_AdType = "INNER_NOTICE";
        }
        this.adType = apmob_AdType;
        this.adListener = adListener;
    }

    /**
     * 加载广告
     */
    public void load() {
        // No load requests are made here. The listener gets one failure with code -10001 instead.
        if (adCount <= 0 || adClient == null) {
            if (adListener != null) {
                adListener.onAdFailed(ADSuyiError.createErrorDesc("admobile", posId, -10001, "艾狄墨搏广告加载器为空"));
            }
            return;
        }
        // Only the two video types send skip time, orientation and mute to the client; both use
        // the same client setters.
        if ("REWARD_VIDEO".equals(adType)) {
            adClient.setRewardVodSkipTime(getSkipTime());
            adClient.setRewardVodDirection(isLandscape());
            adClient.setMute(isMuted());
        } else if ("FULL_SCREEN_VIDEO".equals(adType)) {
            adClient.setRewardVodSkipTime(getSkipTime());
            adClient.setRewardVodDirection(isLandscape());
            adClient.setMute(isMuted());
        }
        adClient.setAdSize(0, 0);
        //循环加载广告数据
        for (int i = 0; i < adCount; i++) {
            adClient.loadAd(isPreload, isSilent, adType, posId, sceneId, this);
        }
    }

    public void release() {
        // The listener is cleared first, so a callback that arrives later reports nothing. With
        // adInfos null, handleResult stores nothing either.
        adListener = null;
        if (adClient != null) {
            adClient.release();
            adClient = null;
        }
        ADSuyiAdUtil.releaseList(adInfos);
        adInfos = null;
    }

    @Override
    public void onFailed(String s) {
        handleResult(null, s);
    }

    @Override
    public void onSuccess(IAdmNativeAd iAdmNativeAd) {
        handleResult(iAdmNativeAd, null);
    }

    /**
     * 处理结果
     */
    public final void handleResult(IAdmNativeAd iAdmNativeAd, String errorMsg) {
        if (iAdmNativeAd != null && adInfos != null) {
            T adInfo = createAdInfo(iAdmNativeAd, posId);
            // A subclass may return null when the ad does not fit its type. That result still
            // counts as received.
            if (adInfo != null) {
                adInfos.add(adInfo);
            }
        }
        receivedCount++;
        //判断是否回调广告加载成功
        if (receivedCount >= adCount) {
            if (adInfos != null && adInfos.size() > 0) {
                onAdsLoaded(adInfos);
            } else {
                // Only the message from the last callback is added. It is null when that callback
                // was a success.
                errorMsg = TextHelper.concat("广告获取失败, 数据为空, ", errorMsg);
                if (adListener != null) {
                    adListener.onAdFailed(ADSuyiError.createErrorDesc("admobile", posId, -10002, errorMsg));
                }
            }
        }
    }

    /**
     * 创建广告对象
     */
    public abstract T createAdInfo(IAdmNativeAd iAdmNativeAd, String posId);

    /**
     * 获取视频跳过时间
     *
     * @return 视频跳过时间, 默认为0
     */
    public int getSkipTime() {
        return 0;
    }

    /**
     * 是否为横屏
     *
     * @return true-视频为横屏, false-视频为竖屏, 默认为false
     */
    public boolean isLandscape() {
        return false;
    }

    /**
     * 视频是否静音
     *
     * @return true-静音, false-不静音, 默认为false
     */
    public boolean isMuted() {
        return false;
    }

    /**
     * 回调广告拉取成功
     */
    public abstract void onAdsLoaded(List<T> adInfos);
}
