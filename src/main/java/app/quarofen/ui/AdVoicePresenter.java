/*
 * Runs one voice-reading step of a step chain. start() attaches a VoiceImageListener to the record
 * button and gives the VoiceSession a VoiceAdControl built from this presenter and the chain
 * callback; the listener later casts that callback back to reach this presenter's ReadCallback.
 * Press time, page config and callback are public shared state read by the listener and by
 * updateTipByType, which maps a status code to a tip key. start() must run before recording so
 * that pageConfig and the session callback are set.
 */
package app.quarofen.ui;

import android.app.Activity;
import android.util.Log;

import com.meltara.speech.voicereadsdk.bean.QaSpeechVoiceResult;
import com.meltara.speech.voicereadsdk.bean.resp.PageConfig;
import com.meltara.speech.voicereadsdk.bean.resp.SingleAdDetailResult;
import com.meltara.speech.voicereadsdk.bean.resp.SpotVoice;
import com.meltara.speech.voicereadsdk.ui.widget.XlxVoiceCustomVoiceImage;

import java.util.Date;

import app.step.Step;
import app.step.StepChain;
import miledex.speech.session.VoiceSession;
import voicesdk.util.VoiceUtils;

public class AdVoicePresenter implements Step {

    public VoiceSession qaController;

    public Activity activity;

    public SingleAdDetailResult adDetail;

    public PageConfig pageConfig;

    /**
     * Written by VoiceImageListener when recording starts; updateTipByType subtracts it from now
     * to tell silence from speech that was too short.
     */
    public long startTime; // 按下麦克风的时间（毫秒）
    public ReadCallback callback;

    public boolean autoStart = false;
    /**
     * When true, releasing the button submits the answer through the session instead of stopping
     * the recorder, and cancel() and the stop handler leave recording alone.
     */
    public boolean submitMode = false;
    public boolean playAudio;
    public ErrorListener errorListener;

    public XlxVoiceCustomVoiceImage voiceImage;

    public AdVoicePresenter(Activity activity, VoiceSession qaController, boolean autoStart,
                            SingleAdDetailResult adDetail, XlxVoiceCustomVoiceImage voiceImage) {
        this.activity = activity;
        this.qaController = qaController;
        this.autoStart = autoStart;
        this.adDetail = adDetail;
        this.voiceImage = voiceImage;
    }

    @Override
    public void start(StepCallback next) {
        // The cast requires next to be a StepChain; its shared state supplies the page config used
        // for the hold time and the permission dialog.
        StepChain chain = (StepChain) next;

        if (this.callback != null) {
            this.callback.showTip("tip_waiting"); // 展示文字提示
        }
        this.pageConfig = chain.state.pageConfig;

        this.voiceImage.setRecordListener(new VoiceImageListener(this));

        // The session's useRemoteSubmit flag mirrors autoStart, which AdVoiceView always passes as
        // true.
        this.qaController.useRemoteSubmit = this.autoStart;

        this.qaController.adDetail = this.adDetail;
        this.qaController.callback = new VoiceAdControl(this, next);

    }

    public QaSpeechVoiceResult getResult() {
        // Returns null when no session is set, so callers must check before reading the answer
        // list.
        return this.qaController != null ? this.qaController.result : null;
    }

    @Override
    public void pause() {
    }

    @Override
    public void resume() {

    }

    @Override
    public void cancel() {
        // In submit mode the recorder is not stopped here, because the release handler submits
        // instead.
        if (!this.submitMode) {
            this.qaController.stopRecording();
        }
    }

    public interface ErrorListener {
        void onError(int code);
    }

    public interface ReadCallback {

        void onReadStart();

        void showTip(String msg);

        void onReadEnd();

        void onStatusCode(int statusCode);

        void onReadSuccess(StepCallback next, String voice);
    }

    public static void updateTipByType(AdVoicePresenter presenter, int type) {
        StringBuilder msg = new StringBuilder("updateAdTipByType type >> ");
        msg.append(type);
        String stringMsg = msg.toString();
        Log.i("MyLogger", stringMsg);

        String tip;
        // Codes that match no branch return without touching the tip, and 2004 shows a toast
        // instead of a tip.
        if (type == 2001 || type == 2100) {
            // 网络异常
            tip = "tip_no_net";
        } else if (type == 2004) {
            String msg2 = "请先关闭代理，再进行朗读";
            VoiceUtils.showToastIfEnabled(msg2);
            return;
        } else if (type == 6001) {
            tip = "tip_verify";
        } else if (type == 9001) {
            // 回答错误
            tip = "tip_failed";
        } else if (type == 8004) {
            tip = "tip_voice_repeat";
        } else if (type == 3101 || type == 7001) {
            // 按住时长（秒）超过配置的保持时间（默认 2 秒）视为没有说话，否则视为说话太短
            long elapsed = (new Date().getTime() - presenter.startTime) / 1000L;
            PageConfig config = presenter.pageConfig;
            SpotVoice spotVoice;
            long holdTime;
            // Falls back to 2 seconds when the page config or its spotVoice is absent, for example
            // before start() has stored the config.
            if (config != null && (spotVoice = config.spotVoice) != null) {
                holdTime = spotVoice.microphoneHoldTime;
            } else {
                holdTime = 2L;
            }
            // Elapsed time is in whole seconds, truncated. A press 3500 ms ago gives 3, which is
            // above the default 2, so the tip is tip_no_voice. A press 1500 ms or 2999 ms ago
            // gives 1 or 2, which is not above 2, so the tip is tip_no_short_voice.
            tip = holdTime < elapsed ? "tip_no_voice" : "tip_no_short_voice";
        } else {
            return;
        }

        ReadCallback cb = presenter.callback;
        if (cb != null) {
            cb.showTip(tip);
        }
    }
}
