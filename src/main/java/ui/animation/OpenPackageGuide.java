/*
 * Handles the open-packet step. On start it may show a click gesture guide, and it sets a record
 * listener on voiceImage. When recording ends, the ad is reported by logId through the ad service.
 * Failure resets the voice image and shows a tip. Success updates the status text and either plays
 * the open voice clip or waits one second before finishRecord, which shows the success tip and
 * proceeds along the step chain one second later.
 */
package ui.animation;

import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.meltara.speech.voicereadsdk.R;
import com.meltara.speech.voicereadsdk.bean.resp.PageConfig;
import com.meltara.speech.voicereadsdk.bean.resp.SingleAdDetailResult;
import com.meltara.speech.voicereadsdk.constant.VoiceConstant;
import com.meltara.speech.voicereadsdk.ui.widget.GestureGuideView;
import com.meltara.speech.voicereadsdk.ui.widget.XfermodeTextView;
import com.meltara.speech.voicereadsdk.ui.widget.XlxVoiceCustomVoiceImage;

import java.util.Collections;
import java.util.HashMap;

import app.api.AdApi;
import app.api.ReportApi;
import app.download.install.TipAnimator;
import app.net.ApiError;
import app.net.ResultCallback;
import app.player.control.PlaybackController;
import app.request.RequestParams;
import app.step.Step;
import app.step.StepChain;
import voicesdk.util.VoiceUtils;

/**
 * 拆开红包引导
 */
public class OpenPackageGuide implements Step {

    /**
     * The handler is created with the object, so delayed tasks run on the looper of the thread
     * that constructs it.
     */
    public Handler handler = new Handler();
    public XlxVoiceCustomVoiceImage voiceImage;
    public PlaybackController audioPlayer;
    public SingleAdDetailResult adDetail;
    public TextView tipTextView;
    public XfermodeTextView xfermodeTextView;
    public TextView statusTextView;
    public GestureGuideView gestureGuideView;
    /**
     * Gates the "reading_voice_click" report; each record end resets it to true.
     */
    public boolean canRetry = true;

    public OpenPackageGuide(SingleAdDetailResult adDetail,
                            XlxVoiceCustomVoiceImage voiceImage,
                            TextView tipTextView, XfermodeTextView xfermodeTextView,
                            TextView statusTextView, GestureGuideView gestureGuideView) {
        this.adDetail = adDetail;
        this.voiceImage = voiceImage;
        this.tipTextView = tipTextView;
        this.xfermodeTextView = xfermodeTextView;
        this.statusTextView = statusTextView;
        this.gestureGuideView = gestureGuideView;
    }

    @Override
    public void start(Step.StepCallback pageHolder) {
        PageConfig pc = ((StepChain) pageHolder).state.pageConfig;
        // The gesture guide is shown only when the chain holds a config whose showNewUserGuide is
        // on.
        if (pc != null && pc.spotVoice.showNewUserGuide) {
            gestureGuideView.setVisibility(View.VISIBLE);
            gestureGuideView.clickMode = true;
            gestureGuideView.gestureImage.setImageResource(R.drawable.xlx_voice_open_package_guide_click);
            gestureGuideView.startGuide(true);
        }

        voiceImage.setOpenPackageModel(true);
        voiceImage.setRecordListener(new XlxVoiceCustomVoiceImage.RecordListener() {

            @Override
            public void onRecordEnd() {
                // The event is sent with issuccess 0 before the outcome of the request below is
                // known.
                if (canRetry) {
                    ReportApi.reportEventWithParams("reading_voice_click", Collections.singletonMap("issuccess", 0));
                }
                canRetry = true;

                gestureGuideView.stopGuide();
                gestureGuideView.setVisibility(View.INVISIBLE);

                TipAnimator.applyTip(tipTextView, adDetail, "tip_verify");
                String logId = adDetail.logId;
                ResultCallback<Object> callback = new ResultCallback<Object>() {
                    @Override
                    public void onError(ApiError error) {
                        super.onError(error);
                        voiceImage.reset();
                        // Network failures get the no-network tip; every other error code gets the
                        // failure tip.
                        if (error.code == VoiceConstant.NET_ERROR_CODE) {
                            TipAnimator.applyTip(tipTextView, adDetail, "tip_no_net");
                        } else {
                            TipAnimator.applyTip(tipTextView, adDetail, "tip_failed");
                        }
                        VoiceUtils.showToastIfEnabled(error.message);
                    }

                    @Override
                    public void onSuccess(Object response) {
                        String voiceUrl = adDetail.advertOpen.getVoiceUrl();
                        // If either flag is 1, the status text stays but becomes unclickable, and
                        // it shows the second close tip only when readingNoReward is 0. Otherwise
                        // the status view is removed from the layout with GONE.
                        if (adDetail.hasAutomaticOpen == 1 || adDetail.hasCloseGetReward == 1){
                            if (adDetail.readingNoReward == 0) {
                                statusTextView.setText(adDetail.readingTips.getCloseTipsTwo());
                            }
                            statusTextView.setClickable(false);
                        } else {
                            statusTextView.setVisibility(View.GONE);
                        }
                        if (TextUtils.isEmpty(voiceUrl)) {
                            // Without a voice URL, the success path takes two one-second delays,
                            // one here and one in finishRecord, so the chain proceeds about 2 s
                            // after the response.
                            handler.postDelayed(() -> {
                                finishRecord(pageHolder);
                            }, 1000);
                        } else {
                            // The player exists only from here on, which is why pause and resume
                            // check it for null.
                            audioPlayer = VoiceUtils.createPlayer();
                            // The callback is attached before playUri so that no playback event is
                            // missed; it receives this guide and the chain.
                            audioPlayer.setCallback(new OpenPackagePlaybackCallback(OpenPackageGuide.this, pageHolder));
                            audioPlayer.playUri(voiceUrl);
                        }
                    }
                };
                AdApi adApi = AdApi.AdApiHolder.instance;
                HashMap<String, Object> map = new HashMap<>();
                map.put("logId", logId);
                // The request carries only logId, wrapped by RequestParams, and the answer goes to
                // the callback above.
                adApi.service.reportAdNotVoice(RequestParams.of(map)).enqueue(callback);
            }

            @Override
            public void onRecordStart() {
            }

            @Override
            public void onRecordCancel() {

            }

            @Override
            public void onRecording() {

            }
        });
    }

    @Override
    public void pause() {
        if (audioPlayer != null) {
            audioPlayer.pause();
        }
    }

    @Override
    public void resume() {
        if (audioPlayer != null) {
            audioPlayer.resume();
        }
    }

    @Override
    public void cancel() {

    }

    public final void finishRecord(StepCallback pageHolder) {
        TipAnimator.applyTip(tipTextView, adDetail, "tip_success");
        voiceImage.completeRecord();
        // pageHolder must be a StepChain, because ShowResultRunnable casts it before proceeding.
        handler.postDelayed(new ShowResultRunnable(pageHolder), 1000);
    }
}
