/*
 * Receives voice session events and drives the presenter's voice button, tips and read callback.
 * onVerify puts the button into its disabled verifying animation. onSuccess reports the click and
 * hands the chosen success audio to the read callback. onStatus forwards the status, updates the
 * tip and resets the button. Each method that touches presenter.callback skips that step when the
 * callback is null.
 */
package app.quarofen.ui;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.meltara.speech.voicereadsdk.R;
import com.meltara.speech.voicereadsdk.ui.widget.XlxVoiceCustomVoiceImage;

import java.util.Collections;

import app.api.ReportApi;
import app.step.Step;
import miledex.speech.session.VoiceUiCallback;
import voicesdk.util.VoiceUtils;

public class VoiceAdControl implements VoiceUiCallback {

    public final Step.StepCallback stepCallback;
    public final AdVoicePresenter presenter;

    public VoiceAdControl(AdVoicePresenter presenter,
                          Step.StepCallback stepCallback) {
        this.presenter = presenter;
        this.stepCallback = stepCallback;
    }

    @Override
    public void onVerify() {
        // switch the voice button to its verifying animation
        XlxVoiceCustomVoiceImage voiceImage = presenter.voiceImage;
        voiceImage.voiceIconView.setVisibility(View.INVISIBLE);
        voiceImage.isRecording = false;
        voiceImage.voiceTipView.setVisibility(View.INVISIBLE);
        voiceImage.animationView.setVisibility(View.VISIBLE);
        Context context = voiceImage.context;
        int animationRes = R.drawable.xlx_voice_detail_voice_btn_image_animation_dialog;
        ImageView animationView = voiceImage.animationView;
        VoiceUtils.getImageLoader().loadGifImage(context, animationRes, animationView);
        voiceImage.setEnabled(false);
        AdVoicePresenter.ReadCallback callback = presenter.callback;
        if (callback != null) {
            callback.showTip("tip_verify");
        }
    }

    @Override
    public void onSuccess(String audioUri) {
        ReportApi.reportEventWithParams(
                "reading_voice_click",
                Collections.singletonMap("issuccess", 0));

        // Server audio is kept only when pageConfig exists and its useServiceReadSuccessAudio flag
        // is true. A null pageConfig or a false flag both replace audioUri with the bundled
        // read_success_audio.mp3 asset.
        if (presenter.pageConfig == null || !presenter.pageConfig.useServiceReadSuccessAudio) {
            audioUri = "asset:///read_success_audio.mp3";
        }

        if (presenter.callback != null) {
            presenter.callback.onReadSuccess(stepCallback, audioUri);
        }
    }

    @Override
    public void onStatus(int status) {
        if (presenter.callback != null) {
            presenter.callback.onStatusCode(status);
        }
        AdVoicePresenter.updateTipByType(presenter, status);
        // Every status ends with the voice button reset, whatever the status code.
        presenter.voiceImage.reset();
    }
}
