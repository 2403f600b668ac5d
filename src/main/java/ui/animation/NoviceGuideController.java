/*
 * Runs a first-use voice guide as a step. start either proceeds at once, or shows guide layouts,
 * plays asset or server clips and then proceeds without waiting for them. The first-step clip's
 * playback callback switches to the second-step layouts and clip. hideAllViews stops audio and
 * hides most guide views; it is called on start, on skip, and when recording starts or is
 * cancelled, through listeners added to voiceImage.
 */
package ui.animation;

import android.text.TextUtils;
import android.view.View;

import com.meltara.speech.voicereadsdk.bean.resp.PageConfig;
import com.meltara.speech.voicereadsdk.bean.resp.SingleAdDetailResult;
import com.meltara.speech.voicereadsdk.ui.widget.XlxVoiceCustomVoiceImage;

import app.download.install.DebouncedClickListener;
import app.player.control.PlaybackCallback;
import app.player.control.PlaybackController;
import app.step.Step;
import app.step.StepChain;

/**
 * 新手指导引导
 */
public class NoviceGuideController implements Step {

    public View skipView;
    public View firstStepLayout;
    public View secondStepLayout;
    public View thirdStepLayout;
    public View fourthStepLayout;
    public View newUserGuideView;
    public View secondStepHint;
    public View startGuideLayout;
    public View startGuideTip;
    public View extraView;

    public SingleAdDetailResult adDetail;

    public final PlaybackController audioPlayer;
    public XlxVoiceCustomVoiceImage voiceImage;
    public boolean useStartGuide = false;
    public boolean guideDisabled = false;
    public PageConfig pageConfig;

    public NoviceGuideController(boolean useStartGuide,
                                 boolean guideDisabled,
                                 View startGuideLayout, View secondStepLayout,
                                 View secondStepHint, View startGuideTip, View thirdStepLayout,
                                 View firstStepLayout, View newUserGuideView, View fourthStepLayout,
                                 View skipView, View extraView,
                                 XlxVoiceCustomVoiceImage voiceImage,
                                 PlaybackController audioPlayer,
                                 SingleAdDetailResult adDetail,
                                 PageConfig pageConfig) {
        this.startGuideLayout = startGuideLayout;
        this.secondStepLayout = secondStepLayout;
        this.secondStepHint = secondStepHint;
        this.startGuideTip = startGuideTip;
        this.thirdStepLayout = thirdStepLayout;
        this.firstStepLayout = firstStepLayout;
        this.newUserGuideView = newUserGuideView;
        this.fourthStepLayout = fourthStepLayout;
        this.skipView = skipView;
        this.extraView = extraView;
        this.audioPlayer = audioPlayer;
        this.adDetail = adDetail;
        this.voiceImage = voiceImage;
        this.useStartGuide = useStartGuide;
        this.guideDisabled = guideDisabled;
        this.pageConfig = pageConfig;
    }

    @Override
    public void start(Step.StepCallback pageHolder) {
        // The chain's config replaces the one from the constructor only when it is present;
        // otherwise the constructor's value, possibly null, is kept.
        PageConfig pc = ((StepChain) pageHolder).state.pageConfig;
        if (pc != null) {
            pageConfig = pc;
        }
        hideAllViews();
        // The guide is skipped only when guideDisabled is false and either there is no config or
        // the config turns showNewUserGuide off. With guideDisabled true, the guide branch runs
        // whatever the config says.
        if (!guideDisabled && (pageConfig == null || !pageConfig.spotVoice.showNewUserGuide)) {
            ((StepChain) pageHolder).proceed();
        } else {
            skipView.setOnClickListener(new DebouncedClickListener() {
                @Override
                public void onSingleClick(View v) {
                    //跳过
                    hideAllViews();
                }
            });
            // The listener is added to the list rather than set, so each start that reaches this
            // branch adds one more listener.
            voiceImage.recordListeners.add(new XlxVoiceCustomVoiceImage.RecordListener() {
                @Override
                public void onRecordStart() {
                    hideAllViews();
                }

                @Override
                public void onRecordEnd() {
                    newUserGuideView.setVisibility(View.INVISIBLE);
                }

                @Override
                public void onRecordCancel() {
                    hideAllViews();
                    if (pageConfig != null && pageConfig.spotVoice.showNewUserGuide) {
                        newUserGuideView.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onRecording() {

                }
            });

            // Whichever branch runs, the chain proceeds right afterwards, so later steps start
            // while a guide clip may still be playing.
            if (useStartGuide) {
                String audioUrl = "asset:///guide_start_audio.mp3";
                // With the server flag on, an empty or null startGuideAudio leaves the start guide
                // hidden and silent, because the empty check below skips it.
                if (pageConfig != null && pageConfig.useServiceGuideStartAudio) {
                    audioUrl = adDetail.startGuideAudio;
                }

                if (!TextUtils.isEmpty(audioUrl)) {
                    startGuideLayout.setVisibility(View.VISIBLE);
                    startGuideTip.setVisibility(View.VISIBLE);
                    audioPlayer.playUri(audioUrl);
                    audioPlayer.setCallback(new ContinueListener(this));
                }
            } else if (pageConfig != null && pageConfig.noviceGuidance == 1) {
                showFirstStep();
            }
            ((StepChain) pageHolder).proceed();
        }
    }

    public final void showFirstStep() {
        // The bundled asset is the default; the server URL from adDetail is used only when the
        // config flag asks for it.
        String firstAudioUrl = "asset:///guide_first_step_audio.mp3";
        if (pageConfig != null && pageConfig.useServiceGuideFirstStepAudio) {
            firstAudioUrl = adDetail.firstStepGuideAudio;
        }
        // When the chosen URL is empty, nothing changes: the start layouts stay as they are and no
        // clip plays.
        if (!TextUtils.isEmpty(firstAudioUrl)) {
            startGuideLayout.setVisibility(View.INVISIBLE);
            startGuideTip.setVisibility(View.INVISIBLE);
            secondStepLayout.setVisibility(View.VISIBLE);
            thirdStepLayout.setVisibility(View.VISIBLE);
            firstStepLayout.setVisibility(View.VISIBLE);
            audioPlayer.playUri(firstAudioUrl);
            // The callback is attached after playUri, and any state change, whatever its value,
            // moves the guide to its second step.
            audioPlayer.setCallback(new PlaybackCallback() {
                @Override
                public void onStateChanged(int state) {
                    String audioUrl = "asset:///guide_second_step_audio.mp3";
                    if (pageConfig != null && pageConfig.useServiceGuideSecondStepAudio) {
                        audioUrl = adDetail.secondStepGuideAudio;
                    }

                    // An empty second-step URL leaves the first-step layouts showing and this
                    // callback still attached.
                    if (!TextUtils.isEmpty(audioUrl)) {
                        secondStepLayout.setVisibility(View.INVISIBLE);
                        secondStepHint.setVisibility(View.VISIBLE);
                        newUserGuideView.setVisibility(View.VISIBLE);
                        firstStepLayout.setVisibility(View.INVISIBLE);
                        fourthStepLayout.setVisibility(View.VISIBLE);
                        audioPlayer.playUri(audioUrl);
                        // Replaces this callback, so later state changes go to ShowViewsListener
                        // and the second step is not started twice.
                        audioPlayer.setCallback(new ShowViewsListener(NoviceGuideController.this));
                    }
                }

                @Override
                public void onPlaying() {

                }
            });
        }
    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    /**
     * Nothing is released here; the guide audio is stopped only through hideAllViews.
     */
    @Override
    public void cancel() {

    }

    /**
     * 停止引导语音并隐藏引导控件
     */
    public void hideAllViews() {
        // The callback is cleared before stop, so any state change that stopping reports finds no
        // guide callback to advance the guide.
        audioPlayer.setCallback(null);
        audioPlayer.stop();
        startGuideLayout.setVisibility(View.INVISIBLE);
        secondStepLayout.setVisibility(View.INVISIBLE);
        secondStepHint.setVisibility(View.INVISIBLE);
        startGuideTip.setVisibility(View.INVISIBLE);
        thirdStepLayout.setVisibility(View.INVISIBLE);
        newUserGuideView.setVisibility(View.INVISIBLE);
        // firstStepLayout, fourthStepLayout and extraView are not touched here and keep their
        // visibility.
        skipView.setVisibility(View.INVISIBLE);
    }
}
