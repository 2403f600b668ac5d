/*
 * Turns a finished recognition result into a server submission, and reports failures to the
 * reading UI and the SDK listener. submitVoiceAudio uses the session's useRemoteSubmit flag to
 * choose between the local submitAnswer route and the reportQuaroFen route. It then uploads the
 * recorded temp file tagged with the ad's logId. With no ad detail, it reports NO_AD_DETAIL and
 * returns before any request. reportError is the shared failure path: it updates the presenter,
 * then passes the code to VoiceSession.reportError. Both methods work through the one VoiceSession
 * passed in, whose callback, when set, must be a VoiceAdControl.
 */
package miledex.speech.session;

import com.meltara.speech.voicereadsdk.bean.req.FileInput;
import com.meltara.speech.voicereadsdk.bean.resp.SingleAdDetailResult;
import com.meltara.speech.voicereadsdk.constant.VoiceConstant;
import com.meltara.speech.voicereadsdk.entrance.SpeechVoiceSdk;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.FileNameMap;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import voicesdk.util.VoiceUtils;
import app.api.AdApi;
import app.request.RequestParams;
import app.quarofen.ui.VoiceAdControl;
import app.quarofen.ui.AdVoicePresenter;
import voicesdk.banner.VoiceSdkHelper;

public class AdVoiceHandler {
    /**
     * The same instance is handed to QaResultCallback, so a reply updates this session's result,
     * reported flag and UI.
     */
    public final VoiceSession session;

    public AdVoiceHandler(VoiceSession session) {
        this.session = session;
    }

    /**
     * With useRemoteSubmit false, the answer goes through VoiceSession.submitAnswer. Otherwise it
     * is posted to reportQuaroFen and the reply is handled by QaResultCallback. Both paths send
     * the same fields.
     */
    public void submitVoiceAudio(String content) {
        // Read once here; a null value means no ad was loaded, so nothing is submitted or
        // uploaded.
        final SingleAdDetailResult adDetail = session.adDetail;
        if (adDetail != null) {
            if (!session.useRemoteSubmit) {
                session.submitAnswer(adDetail, content);
            } else {
                // onVerify runs before the request is sent, so the UI shows its verifying state
                // while the reply is pending.
                if (session.callback != null) {
                    ((VoiceAdControl) session.callback).onVerify();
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
                AdApi.AdApiHolder.instance.service.reportQuaroFen(RequestParams.of(params)).enqueue(new QaResultCallback(this.session));
            }
        } else {
            // These are the same UI steps as reportError, but the presenter gets NET_ERROR_CODE
            // while the listener and the event report get NO_AD_DETAIL.
            if (session.callback != null) {
                int errorCode = VoiceConstant.NET_ERROR_CODE;
                VoiceAdControl control = (VoiceAdControl) session.callback;
                AdVoicePresenter.ErrorListener listener = control.presenter.errorListener;
                if (listener != null) {
                    listener.onError(errorCode);
                }
                AdVoicePresenter.updateTipByType(control.presenter, errorCode);
                control.presenter.voiceImage.reset();
            }
            if (SpeechVoiceSdk.getAdManger().getVoiceAdListener() != null) {
                SpeechVoiceSdk.getAdManger().getVoiceAdListener().onAdError(VoiceConstant.NO_AD_DETAIL);
            }
            VoiceSession.reportError(this.session, VoiceConstant.NO_AD_DETAIL);
            return;
        }
        // This runs after either submit route has sent its request; the upload is skipped without
        // any report when no temp recording exists.
        VoiceSession current = this.session;
        String logId = current.adDetail.logId;

        // Upload the recorded voice file together with the log id
        File voiceFile = new File(VoiceUtils.getTempVoicePath(current.activity));
        if (voiceFile.exists()) {
            AdApi api = AdApi.AdApiHolder.instance;
            MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
            FileInput input = new FileInput("file", "fileName", voiceFile);
            String filename = input.filename;
            FileNameMap fileNameMap = URLConnection.getFileNameMap();
            String contentType = null;
            try {
                // The type is looked up from the URL-encoded file name. If the map has no type for
                // it, or the encoding throws, contentType stays null and the part is sent as
                // application/octet-stream.
                contentType = fileNameMap.getContentTypeFor(URLEncoder.encode(filename, "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            RequestBody body = RequestBody.create(MediaType.parse(contentType == null ? "application/octet-stream" : contentType),
                    input.file);
            builder.addFormDataPart(input.key, input.filename, body);
            // The logId field ties the uploaded audio to the same log entry the answer was
            // submitted under.
            builder.addFormDataPart("logId", logId);
            VoiceSdkHelper.execute(api.service.uploadVoiceFile(builder.build()));
        }
    }

    /**
     * Runs the presenter listener first, then the tip text, then the image reset, and only after
     * the UI the session-level report, which sends its event only once per session.
     */
    public void reportError(int errorCode) {
        if (this.session.callback != null) {
            VoiceAdControl control = (VoiceAdControl) this.session.callback;
            AdVoicePresenter.ErrorListener listener = control.presenter.errorListener;
            if (listener != null) {
                listener.onError(errorCode);
            }
            AdVoicePresenter.updateTipByType(control.presenter, errorCode);
            control.presenter.voiceImage.reset();
        }

        VoiceSession.reportError(this.session, errorCode);
    }
}
