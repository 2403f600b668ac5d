/*
 * Holds the state of one voice-reading attempt and provides its error reporting, local answer
 * submission, recording stop and teardown. reportError sends the analytics event and the error
 * upload at most once per session, guarded by the reported flag, but notifies the SDK ad listener
 * on every call. submitAnswer posts to submitAnswerData and maps the reply onto the callback the
 * way the remote route does, keeping 8004 and reporting other failures as 9001. release2 drops the
 * references, after which late replies skip their UI calls because callback is null.
 */
package miledex.speech.session;

import android.app.Activity;
import android.util.Log;

import com.baidu.speech.EventManager;
import com.meltara.speech.voicereadsdk.bean.MatchContentResultBean;
import com.meltara.speech.voicereadsdk.bean.QaSpeechVoiceResult;
import com.meltara.speech.voicereadsdk.bean.req.UploadErrorData;
import com.meltara.speech.voicereadsdk.bean.resp.SingleAdDetailResult;
import com.meltara.speech.voicereadsdk.entrance.SpeechVoiceSdk;

import java.util.HashMap;

import app.api.AdApi;
import app.api.ReportApi;
import app.net.ApiError;
import app.request.RequestParams;
import voicesdk.banner.VoiceSdkHelper;
import app.net.ResultCallback;
import voice.recognizer.SpeechRecognizer;
import app.quarofen.ui.VoiceAdControl;

public class VoiceSession {
    public VoiceContext context;
    public Activity activity;
    public VoiceUiCallback callback;
    public QaSpeechVoiceResult result;
    /**
     * Set by the first reportError call and not cleared in this class, so later errors in the same
     * session skip the event and the upload.
     */
    public boolean reported;
    public SingleAdDetailResult adDetail;
    /**
     * False by default, which routes answers through submitAnswer; AdVoiceHandler checks it on
     * each submission.
     */
    public boolean useRemoteSubmit = false;

    public static void reportError(VoiceSession session, int errorCode) {
        if (!session.reported) {
            session.reported = true;
            HashMap<String, Object> params = new HashMap<>();
            params.put("issuccess", 1);
            params.put("errorCode", errorCode);
            ReportApi.reportEventWithParams("reading_voice_click", params);

            try {
                // A missing media user id is sent as the string "0". Any exception while building
                // or sending the upload, such as from a null adDetail, is swallowed after reported
                // has already been set.
                UploadErrorData errorData = new UploadErrorData(session.adDetail.adId, SpeechVoiceSdk.getAdManger().getVoiceConfig().getAppId(), SpeechVoiceSdk.getAdManger().getAdSlot().getResourceId(), SpeechVoiceSdk.getAdManger().getAdSlot().getUserId(), SpeechVoiceSdk.getAdManger().getAdSlot().getMediaUserId() != null ? SpeechVoiceSdk.getAdManger().getAdSlot().getMediaUserId() : "0", String.valueOf(errorCode), 1);
                VoiceSdkHelper.execute(AdApi.AdApiHolder.instance.service.reportErrorData(RequestParams.of(errorData)));
            } catch (Throwable ignored) {}
        }

        // This sits outside the once-only guard, so the listener hears every code passed in,
        // including repeats.
        if (SpeechVoiceSdk.getAdManger().getVoiceAdListener() != null) {
            SpeechVoiceSdk.getAdManger().getVoiceAdListener().onAdError(errorCode);
        }
    }

    public void stopRecording() {
        VoiceContext ctx = this.context;
        if (ctx != null && ctx.recognizer != null) {
            SpeechRecognizer recognizer = ctx.recognizer;
            Log.e("==MyRecognizer==", "停止录音");
            // active is a static flag on SpeechRecognizer, not a field of this recognizer. When it
            // is false, only a log line is written and no stop is sent.
            if (!SpeechRecognizer.active) {
                Log.e("==MyRecognizer==", "release() was called");
            } else {
                EventManager eventManager = recognizer.manager;
                if (eventManager != null) {
                    // The stop request goes through the recognizer's event manager; the recognizer
                    // itself stays allocated until release2.
                    eventManager.send("asr.stop", "{}", null, 0, 0);
                }
            }
        }

        if (this.callback != null) {
        }
    }

    public void release2() {
        if (this.context != null) {
            if (this.context.recognizer != null) {
                // The recognizer is released before the reference is cleared. A second release2
                // call does nothing more, because each step checks for null first.
                this.context.recognizer.release();
                this.context.recognizer = null;
            }

            if (this.context.activity != null) {
                this.context.activity = null;
            }

            if (this.context.handler != null) {
                this.context.handler = null;
            }

            this.context = null;
        }

        if (this.activity != null) {
            this.activity = null;
        }

        if (this.callback != null) {
            // With callback null, replies that arrive later still report errors but make no UI
            // calls.
            this.callback = null;
        }

        if (this.adDetail != null) {
            this.adDetail = null;
        }

    }

    public void submitAnswer(SingleAdDetailResult adDetail, String content) {
        final VoiceSession voiceSession = this;
        // The verifying state is shown before the request is queued.
        if (voiceSession.callback != null) {
            ((VoiceAdControl) voiceSession.callback).onVerify();
        }

        HashMap<String, Object> params = new HashMap<>();
        params.put("logId", adDetail.logId);
        params.put("titleId", adDetail.titleId);
        params.put("sloganId", adDetail.sloganId);
        params.put("pageId", adDetail.pageId);
        params.put("adId", adDetail.adId);
        params.put("voiceContent", content);
        params.put("fromPage", 2);
        params.put("isHelpRead", 0);
        AdApi.AdApiHolder.instance.service.submitAnswerData(RequestParams.of(params)).enqueue(new ResultCallback() {
            @Override
            public void onError(ApiError error) {
                super.onError(error);
                int errorCode;
                // 8004 is kept as-is; every other failure is reported as 9001.
                if (error.code == 8004) {
                    errorCode = 8004;
                } else {
                    errorCode = 9001;
                }

                VoiceSession.reportError(voiceSession, errorCode);
                if (voiceSession.callback != null) {
                    ((VoiceAdControl) voiceSession.callback).onStatus(errorCode);
                }
            }

            @Override
            public void onSuccess(Object data) {
                MatchContentResultBean bean = (MatchContentResultBean) data;
                // An isVoiceCorrect of 0 counts as a wrong reading; any other value passes
                // bean.audio to the UI.
                if (bean.isVoiceCorrect == 0) {
                    if (voiceSession.callback != null) {
                        ((VoiceAdControl) voiceSession.callback).onStatus(9001);
                    }
                    // Here the UI gets the status before the report, the reverse of the order in
                    // onError.
                    VoiceSession.reportError(voiceSession, 9001);
                } else if (voiceSession.callback != null) {
                    ((VoiceAdControl) voiceSession.callback).onSuccess(bean.audio);
                }

            }
        });
    }

}
