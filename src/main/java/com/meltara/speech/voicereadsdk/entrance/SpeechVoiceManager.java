package com.meltara.speech.voicereadsdk.entrance;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.meltara.speech.voicereadsdk.bean.AdSlot;
import com.meltara.speech.voicereadsdk.bean.VoiceConfig;
import com.meltara.speech.voicereadsdk.bean.resp.LoginResult;
import com.meltara.speech.voicereadsdk.bean.resp.SingleAdDetailResult;
import com.meltara.speech.voicereadsdk.constant.VoiceConstant;
import com.meltara.speech.voicereadsdk.ui.activity.SpeechVoiceIntroduceWebViewActivity;
import com.meltara.speech.voicereadsdk.ui.activity.SpeechVoiceMallActivity;
import com.meltara.speech.voicereadsdk.ui.activity.SpeechVoiceRewardWebViewActivity;
import com.meltara.speech.voicereadsdk.ui.activity.introduce.SpeechVoiceSoundFullActivity;
import com.meltara.speech.voicereadsdk.ui.activity.introduce.SpeechVoiceVideoIntroduceActivity;
import com.meltara.speech.voicereadsdk.ui.activity.mutual.SpeechVoiceOpenActivity;
import com.meltara.speech.voicereadsdk.ui.activity.mutual.SpeechVoiceSloganReadActivity;

import java.util.HashMap;
import java.util.Map;

import app.api.AdApi;
import app.voice.ui.anim.CrashReporter;
import app.api.ReportApi;
import app.dialog.AdvertTypeChoiceDialog;
import app.voice.dialog.DebugAdvertTypeListener;
import app.net.ApiError;
import app.net.ResultCallback;
import app.request.RequestParams;
import speech.login.LoginHelper;

/**
 * Holds the host's slot, listener and context, logs in, loads an ad and opens its page.
 */
public class SpeechVoiceManager {

    private static final SpeechVoiceManager manager = new SpeechVoiceManager();

    public VoiceConfig mVoiceConfig = new VoiceConfig("", "", false);
    private Context context;
    private AdSlot adSlot;
    private VoiceAdListener voiceAdListener;
    private SingleAdDetailResult adDetail;

    public static SpeechVoiceManager getVoiceManager() {
        return manager;
    }

    public void ensureContext(Context context) {
        if (this.context == null && context != null) {
            this.context = context.getApplicationContext();
            Thread.setDefaultUncaughtExceptionHandler(new CrashReporter());
        }
    }

    public Context getContext() {
        return context;
    }

    public VoiceConfig getVoiceConfig() {
        return mVoiceConfig;
    }

    public AdSlot getAdSlot() {
        return adSlot;
    }

    public VoiceAdListener getVoiceAdListener() {
        return voiceAdListener;
    }

    /**
     * Logs in, loads one ad for the slot and shows it. Any failure goes to listener.onAdError.
     */
    public void loadVoiceAd(Context context, AdSlot adSlot, VoiceAdListener listener) {
        ensureContext(context);
        this.adSlot = adSlot;
        this.voiceAdListener = listener;
        new LoginHelper().login(this.context, adSlot, new ResultCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult data) {
                VoiceAdPluginLoadListener loadListener = new VoiceAdPluginLoadListener() {
                    @Override
                    public void onAdLoadSuccess(float width, float height, float clickAdDetailRatio, int showNative, int clickExitAd) {
                        showVoiceAd(context, null);
                    }

                    @Override
                    public void onAdLoadError(int code, String msg) {
                        listener.onAdError(code);
                    }
                };
                // In debug mode the host's page first picks the kind of ad to load.
                if (mVoiceConfig.isDebug() && context instanceof Activity) {
                    AdvertTypeChoiceDialog chooser = new AdvertTypeChoiceDialog(context);
                    chooser.itemClickListener = new DebugAdvertTypeListener(SpeechVoiceManager.this, adSlot, loadListener);
                    chooser.show();
                } else {
                    getSingleAdDetail(adSlot, "", loadListener);
                }
            }

            @Override
            public void onError(ApiError error) {
                listener.onAdError(VoiceConstant.NET_ERROR_CODE);
            }
        });
    }

    /**
     * Loads the ad details for the slot and keeps them, with the ids every report carries.
     */
    public void getSingleAdDetail(AdSlot adSlot, String tagId, VoiceAdPluginLoadListener loadListener) {
        Map<String, Object> params = new HashMap<>();
        params.put("resourceId", adSlot.getResourceId());
        // The ad type picked in the debug chooser, if any (DebugAdvertTypeListener).
        if (mVoiceConfig.debugAdvertType != 0) {
            params.put("advertType", mVoiceConfig.debugAdvertType);
        }
        AdApi.AdApiHolder.instance.service
                .singleAdDetail(RequestParams.of(params))
                .enqueue(new ResultCallback<SingleAdDetailResult>() {
                    @Override
                    public void onSuccess(SingleAdDetailResult data) {
                        if (data == null) {
                            loadListener.onAdLoadError(VoiceConstant.NO_AD_DETAIL, "");
                            return;
                        }
                        adDetail = data;
                        ReportApi.ReportParams reportInfo = new ReportApi.ReportParams();
                        reportInfo.adId = data.adId;
                        reportInfo.sloganId = data.sloganId;
                        reportInfo.voiceId = data.voiceId;
                        ReportApi.ReportApiHolder.instance.reportInfo = reportInfo;
                        loadListener.onAdLoadSuccess(0, 0, 0, 0, 0);
                    }

                    @Override
                    public void onError(ApiError error) {
                        loadListener.onAdLoadError(error.code, error.message);
                    }
                });
    }

    /**
     * Opens the reading page of the last loaded ad. A listener given here replaces the host's.
     */
    public void showVoiceAd(Context context, VoiceAdListener listener) {
        if (listener != null) {
            voiceAdListener = listener;
        }
        if (adDetail == null) {
            if (voiceAdListener != null) {
                voiceAdListener.onAdError(VoiceConstant.NO_AD_DETAIL);
            }
            return;
        }
        // A browse ad is its web page with a countdown, an interaction ad its web page with a strategy video, a red
        // packet is opened by voice, a voice or video introduction plays before its slogan is read; a goods ad
        // (type 2) is read on the mall page, then its goods are shown.
        Intent intent = new Intent(context, adDetail.advertBrowse != null ? SpeechVoiceRewardWebViewActivity.class
                : adDetail.advertInteract != null ? SpeechVoiceIntroduceWebViewActivity.class
                : adDetail.advertOpen != null ? SpeechVoiceOpenActivity.class
                : adDetail.advertVoiceIntroduce != null ? SpeechVoiceSoundFullActivity.class
                : adDetail.advertVideoIntroduce != null ? SpeechVoiceVideoIntroduceActivity.class
                : adDetail.advertType == 2 ? SpeechVoiceMallActivity.class : SpeechVoiceSloganReadActivity.class);
        intent.putExtra("data", adDetail);
        intent.putExtra("EXTRA_PAGE_COUNT", 1);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        // The voice pages' bases tell the host that the ad shows; the two web pages don't, so it is told here.
        if ((adDetail.advertBrowse != null || adDetail.advertInteract != null) && voiceAdListener != null) {
            voiceAdListener.onAdShow();
        }
    }
}
