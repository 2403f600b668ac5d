/*
 * Handles the record button's callbacks for an AdVoicePresenter. A press records the press time,
 * starts recognition with touch-controlled voice detection and shows the reading tip. A release or
 * stop either stops the recorder or, in submit mode, submits the answer through the session. A
 * separate callback shows the microphone-permission dialog. All state is read from and written to
 * the presenter's public fields, so the presenter's start() must have stored the page config and
 * session callback first.
 */
package app.quarofen.ui;

import android.app.Activity;
import android.util.Log;
import android.widget.TextView;

import com.baidu.speech.EventManager;
import com.meltara.speech.voicereadsdk.bean.resp.MicPermission;
import com.meltara.speech.voicereadsdk.bean.resp.PageConfig;
import com.meltara.speech.voicereadsdk.bean.resp.SingleAdDetailResult;
import com.meltara.speech.voicereadsdk.ui.widget.XlxVoiceCustomVoiceImage;

import java.util.Date;
import java.util.HashMap;

import org.json.JSONObject;

import app.dialog.AuthAlertListener;
import app.dialog.RecordPermissionCallback;
import app.dialog.VoiceAlertDialog;
import voice.recognizer.SpeechRecognizer;
import miledex.speech.session.VoiceContext;
import miledex.speech.session.VoiceSession;
import miledex.speech.session.VoiceUiCallback;
import voicesdk.util.VoiceUtils;

public class VoiceImageListener implements XlxVoiceCustomVoiceImage.b {

    public final AdVoicePresenter presenter;

    public VoiceImageListener(AdVoicePresenter presenter) {
        this.presenter = presenter;
    }

    // 开始录音
    @Override
    public void a() {
        AdVoicePresenter presenter = this.presenter;
        // The time is stamped before the submit-mode check so that updateTipByType can time the
        // press in either mode.
        presenter.startTime = (new Date()).getTime();
        if (!presenter.submitMode) {
            VoiceSession qaController = presenter.qaController;
            // Resets the session's reported flag for each new recording.
            qaController.reported = false;
            VoiceContext context = qaController.context;

            if (context != null) {
                // The parameters go to the recognizer as one JSON string: audio data is accepted,
                // the recording is written to a temp file for the activity, and voice detection is
                // set to touch.
                HashMap<String, Object> eventManagerParams = new HashMap<>();
                eventManagerParams.put("accept-audio-data", Boolean.TRUE);
                eventManagerParams.put("outfile", VoiceUtils.getTempVoicePath(context.activity));
                eventManagerParams.put("vad", "touch");

                SpeechRecognizer recognizer = context.recognizer;
                if (recognizer != null) {
                    // Recognition starts only when there is a recognizer, its static active flag
                    // is set and its event manager is non-null; an inactive recognizer only logs.
                    if (!SpeechRecognizer.active) {
                        Log.e("==MyRecognizer==", "release() was called");
                    } else {
                        String params = new JSONObject(eventManagerParams).toString();
                        Log.e("==MyRecognizer==.Debug", "识别参数（反馈请带上此行日志）" + params);
                        EventManager eventManager = recognizer.manager;
                        if (eventManager != null) {
                            eventManager.send("asr.start", params, null, 0, 0);
                        }
                    }
                }
            }

            VoiceUiCallback speechCallback = qaController.callback;

            if (speechCallback != null) {
                // Assumes the session callback is the VoiceAdControl installed by start(); any
                // other type fails this cast.
                AdVoicePresenter.ReadCallback cb = ((VoiceAdControl) speechCallback).presenter.callback;
                if (cb != null) {
                    cb.showTip("tip_reading"); // 用户开始说话 展示文字提示
                }
            }
        }

        // onReadStart runs in both modes, after the reading tip.
        AdVoicePresenter.ReadCallback callback = this.presenter.callback;
        if (callback != null) {
            callback.onReadStart();
        }
    }

    // 停止录音
    @Override
    public void b() {
        AdVoicePresenter presenter = this.presenter;
        if (!presenter.submitMode) {
            presenter.qaController.stopRecording();
        }
    }

    // 麦克风未授权时弹出授权提示
    @Override
    public void c() {
        AdVoicePresenter presenter = this.presenter;
        PageConfig config = presenter.pageConfig;

        Activity context = presenter.activity;

        // Without a page config or permission texts, built-in Chinese defaults fill the dialog.
        MicPermission micPermission = config != null ? config.micPermission : null;
        VoiceAlertDialog dialog = new VoiceAlertDialog(context);

        final int defaultValue = VoiceAlertDialog.defaultValue;
        if (micPermission == null) {
            micPermission = new MicPermission(
                    "麦克风授权",
                    "麦克风未授权，不能朗读语音红包 获取奖励，快去授权吧！",
                    "快去授权",
                    "不授权，不要奖励");
        }
        String title = micPermission.getTitle();
        TextView titleView = dialog.titleView;
        // Each text is set only when the dialog exposes that view.
        if (titleView != null) {
            titleView.setText(title);
        }

        String tip = micPermission.getTip();
        TextView tipView = dialog.contentView;
        if (tipView != null) {
            tipView.setText(tip);
        }

        String btn = micPermission.getBtn();
        TextView confirmView = dialog.confirmView;
        if (confirmView != null) {
            confirmView.setText(btn);
        }

        String cancelBtn = micPermission.getCancelBtn();
        TextView cancelView = dialog.cancelView;
        if (cancelView != null) {
            cancelView.setText(cancelBtn);
        }

        // Confirm hands the activity to RecordPermissionCallback, and cancel uses
        // AuthAlertListener.
        RecordPermissionCallback confirmListener = new RecordPermissionCallback(context);
        dialog.confirmListener = confirmListener;

        AuthAlertListener cancelListener = new AuthAlertListener();
        dialog.cancelListener = cancelListener;

        dialog.show();
    }

    // 结束录音
    @Override
    public void d() {
        // onReadEnd is notified before the session is told to stop or submit.
        AdVoicePresenter.ReadCallback callback = this.presenter.callback;
        if (callback != null) {
            callback.onReadEnd();
        }

        AdVoicePresenter presenter = this.presenter;
        if (presenter.submitMode) {
            // 主动提交
            VoiceSession qaController = presenter.qaController;
            SingleAdDetailResult adDetail = presenter.adDetail;
            // adDetail is dereferenced here, so submit mode needs a non-null ad detail; its
            // adContent is sent along with it.
            qaController.submitAnswer(adDetail, adDetail.adContent);
        } else {
            presenter.qaController.stopRecording();
        }
    }
}
