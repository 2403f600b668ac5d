/*
 * Runs the voice introduction step of an ad page. start shows the intro views and close button and
 * installs a countdown playback callback. It then either schedules a 5000 ms finish when there is
 * no audio, or plays the audio after a volume check. The volume check either shows a
 * VoiceAlertDialog, whose confirm and cancel listeners take over, or raises the volume itself and
 * keeps the old level in savedVolume. finishPlay is the shared exit: it marks the StepState
 * started, stops playback, restores views and volume through restoreViews, and advances the
 * StepChain.
 */
package ui.animation;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.meltara.speech.voicereadsdk.bean.resp.AdAppIntroduceInfoList;
import com.meltara.speech.voicereadsdk.bean.resp.PageConfig;
import com.meltara.speech.voicereadsdk.bean.resp.SingleAdDetailResult;
import com.meltara.speech.voicereadsdk.bean.resp.VolumeAdjusting;

import java.util.List;

import app.api.ReportApi;
import app.dialog.VoiceAlertDialog;
import app.download.install.DebouncingHandler;
import app.download.install.TouchResetListener;
import app.player.control.PlaybackController;
import app.step.Step;
import app.step.StepChain;
import app.step.StepState;
import app.voice.audio.VolumeReceiver;
import ui.adapter.IntroImageList;
import voicesdk.util.VoiceUtils;

public class VoicePageBase implements Step {
    public RecyclerView rootView;
    public TextView introView;
    public TextView closeView;
    public TextView introTextView;

    public boolean hasStarted = false;
    public boolean paused = false;
    public StepState adData;
    public int playCount;
    /**
     * -1 means no volume was changed; restoreViews puts back any other value once and then resets
     * it to -1.
     */
    public int savedVolume = -1;
    public PageConfig pageConfig;
    public boolean useVolumeCheck = true;

    /**
     * Intro length in milliseconds; in the ad-detail constructors it is duration times 1000, and
     * the int cast drops any fraction.
     */
    public final int introDurationMs;
    public final int firstCloseTime;
    public String tipText = "";
    public String tipBoldText = "";
    public int closeType;
    public List<AdAppIntroduceInfoList> infoList;

    public IntroImageList callback;
    public IntroImageList adManager;
    public SingleAdDetailResult adDetail;
    public Activity activity;
    /**
     * True only when the Activity constructor was used; the other constructors leave activity null
     * and this flag false.
     */
    public boolean hasActivity;
    public boolean ready = true;

    public final PlaybackController audioPlayer;
    public final VolumeReceiver volumeController;
    public final String audioUrl;

    /**
     * Debouncing handler that drives the countdown ticker; each playAudio creates a new one and
     * cancelAnimator drops it.
     */
    public DebouncingHandler animListener;
    private Handler finishHandler;
    private Runnable finishRunnable;

    public VoicePageBase(Activity activity, RecyclerView rvList, TextView tvIntroTop, TextView tvClose, SingleAdDetailResult adDetailResult, IntroImageList adManager, VolumeReceiver mStatusObserver, boolean useVolumeCheck) {
        this.activity = activity;
        hasActivity = true;
        this.closeView = tvClose;
        this.rootView = rvList;
        this.introView = tvIntroTop;
        this.adManager = adManager;
        this.audioPlayer = VoiceUtils.getPlaybackController();
        this.volumeController = mStatusObserver;
        // A missing voicePlayTips yields empty tip strings rather than null.
        this.tipText = adDetailResult.voicePlayTips != null ? adDetailResult.voicePlayTips.getTips() : "";
        this.tipBoldText = adDetailResult.voicePlayTips != null ? adDetailResult.voicePlayTips.getTipsBold() : "";
        // The ad-detail constructors read advertVoiceIntroduce without a null check, so it must be
        // present.
        this.introDurationMs = (int) (adDetailResult.advertVoiceIntroduce.duration * 1000.0F);
        this.firstCloseTime = adDetailResult.playFirstShowCloseTime;
        this.closeType = adDetailResult.playFirstShowClose;
        this.infoList = adDetailResult.advertVoiceIntroduce.infoList;
        this.audioUrl = adDetailResult.advertVoiceIntroduce.audio;
        this.useVolumeCheck = useVolumeCheck;
        this.adDetail = adDetailResult;
    }

    public VoicePageBase(RecyclerView rvList, TextView tvIntroTop, TextView tvClose, TextView introTextView, SingleAdDetailResult adDetailResult, IntroImageList callback, VolumeReceiver mStatusObserver) {
        this.rootView = rvList;
        this.introView = tvIntroTop;
        this.closeView = tvClose;
        this.introTextView = introTextView;
        this.callback = callback;
        this.audioPlayer = VoiceUtils.getPlaybackController();
        this.volumeController = mStatusObserver;
        this.tipText = adDetailResult.voicePlayTips != null ? adDetailResult.voicePlayTips.getTips() : "";
        this.tipBoldText = adDetailResult.voicePlayTips != null ? adDetailResult.voicePlayTips.getTipsBold() : "";
        this.introDurationMs = (int) (adDetailResult.advertVoiceIntroduce.duration * 1000.0F);
        this.firstCloseTime = adDetailResult.playFirstShowCloseTime;
        this.closeType = adDetailResult.playFirstShowClose;
        this.infoList = adDetailResult.advertVoiceIntroduce.infoList;
        this.audioUrl = adDetailResult.advertVoiceIntroduce.audio;
    }

    /**
     * Explicit-value constructor: it leaves activity, adManager and adDetail null, and
     * useVolumeCheck keeps its default of true.
     */
    public VoicePageBase(RecyclerView rvList, TextView tvIntroTop, TextView tvClose, TextView introTextView, String headText, String subText, int introTime, int type, int closeTime, List<AdAppIntroduceInfoList> list, IntroImageList callback, PlaybackController audioPlayerManager, VolumeReceiver mStatusObserver, String audioUrl) {
        this.rootView = rvList;
        this.introView = tvIntroTop;
        this.closeView = tvClose;
        this.introTextView = introTextView;
        this.tipText = headText;
        this.tipBoldText = subText;
        this.introDurationMs = introTime;
        this.firstCloseTime = closeTime;
        this.closeType = type;
        this.infoList = list;
        this.callback = callback;
        this.audioPlayer = audioPlayerManager;
        this.volumeController = mStatusObserver;
        this.audioUrl = audioUrl;
    }

    @Override
    public void start(Step.StepCallback callback) {
        // The callback must be a StepChain; its shared StepState supplies the page config used by
        // the volume check.
        adData = ((StepChain) callback).state;
        pageConfig = adData.pageConfig;
        ready = true;

        ViewGroup rootView = this.rootView;
        if (VoiceUtils.recyclerLocked) {
            rootView.setOnTouchListener(new TouchResetListener(this));
        }

        // Only the first info entry's text is shown; a null or empty list leaves the text view
        // unchanged.
        if (introTextView != null && infoList != null && infoList.size() > 0) {
            introTextView.setText(infoList.get(0).text);
        }

        introView.setVisibility(View.VISIBLE);
        if (introTextView != null) {
            introTextView.setVisibility(View.VISIBLE);
            introTextView.setSelected(true);
        }

        if (closeView != null) {
            // The close button starts hidden; closeType 1 labels it "关闭" (close), 2 labels it "跳过"
            // (skip), and any other value gives an empty label.
            closeView.setVisibility(View.GONE);
            closeView.setText(closeType == 1 ? " | 关闭" : (closeType == 2 ? " | 跳过" : ""));
            closeView.setOnClickListener(new SkipClickListener(this, callback));
        }

        // CountdownCallback receives the playback events for the rest of the step, and playCount
        // restarts at zero on each start.
        audioPlayer.setCallback(new CountdownCallback(this, callback));
        playCount = 0;

        // The literal string "null" counts as missing audio, as does a null or empty URL; cancel
        // removes this pending finish.
        if (TextUtils.isEmpty(audioUrl) || audioUrl.equals("null")) {
            // Without audio the step finishes after a fixed delay
            finishHandler = new Handler();
            finishRunnable = () -> this.finishPlay(callback);
            finishHandler.postDelayed(finishRunnable, 5000L);
            return;
        }

        if (useVolumeCheck) {
            // A volume of zero or less, or a null page config, always takes the dialog branch
            // below.
            boolean volumeLow = volumeController.getVolume() <= 0;
            // Raise the volume directly instead of asking when the ringer is normal or the dialog is disabled
            boolean skipCheck = !volumeLow && pageConfig != null
                    && (volumeController.getAudioManager().getRingerMode() == AudioManager.RINGER_MODE_NORMAL
                    || (pageConfig.volumeAdjusting != null && pageConfig.volumeAdjusting.isShow != 1));

            if (!skipCheck) {
                PageConfig adjustConfig = adData.pageConfig;
                VolumeAdjusting volumeAdjusting = null;
                if (adjustConfig != null) {
                    volumeAdjusting = adjustConfig.volumeAdjusting;
                }
                Context ctx = rootView.getContext();
                int defaultValue = VoiceAlertDialog.defaultValue;
                // Without server settings, the dialog falls back to a built-in VolumeAdjusting
                // with default texts and values.
                if (volumeAdjusting == null) {
                    volumeAdjusting = new VolumeAdjusting("调节音量", "该广告需要播放声音才能正常浏览，"
                            + " 是否将音量跳高到30%", "确认", "不调整", 30, 1);
                }

                VoiceAlertDialog dialog = new VoiceAlertDialog(ctx);
                String title = volumeAdjusting.getTitle();
                TextView tvTitle = dialog.titleView;
                if (tvTitle != null) {
                    tvTitle.setText(title);
                }

                String tip = volumeAdjusting.getTip();
                TextView tvMessage = dialog.contentView;
                if (tvMessage != null) {
                    tvMessage.setText(tip);
                }

                String btn = volumeAdjusting.getBtn();
                TextView tvConfirm = dialog.confirmView;
                if (tvConfirm != null) {
                    tvConfirm.setText(btn);
                }

                String cancelBtn = volumeAdjusting.getCancelBtn();
                TextView tvCancel = dialog.cancelView;
                if (tvCancel != null) {
                    tvCancel.setText(cancelBtn);
                }

                // Example: a client volume rate of 30 gives 0.3.
                float volumePercent = volumeAdjusting != null ? (volumeAdjusting.getClientVolumeRate() / 100.0f) : 0.3f;
                // The dialog's buttons are handled by these listeners, which receive this page and
                // the target fraction.
                dialog.confirmListener = new VolumeConfirmListener(this, volumePercent);
                dialog.cancelListener = new AbandonClickListener(this);

                int maxVol = volumeController.getMaxVolume();
                // Example: a max volume of 15 at 0.3 gives (int) 4.5 = 4, so a volume of 0–3 shows
                // the dialog and 4 or more plays at once.
                int threshold = (int) (maxVol * volumePercent);
                if (volumeController.getVolume() < threshold) {
                    ReportApi.reportEvent("voice_regulate_view");
                    dialog.show();
                } else {
                    playAudio();
                }
            } else {
                // The current level is saved so that restoreViews can put it back when the step
                // ends.
                savedVolume = volumeController.getVolume();
                float defaultVolume = 0.3f;
                PageConfig configPageConfig = this.pageConfig;
                if (configPageConfig != null) {
                    VolumeAdjusting volumeAdjusting = configPageConfig.volumeAdjusting;
                    if (volumeAdjusting != null) {
                        defaultVolume = volumeAdjusting.getClientVolumeRate() / 100.0f;
                    }
                }

                int maxVol = volumeController.getMaxVolume();
                int threshold = (int) (maxVol * defaultVolume);
                // Only a volume below the target is raised; a higher one is kept, but savedVolume
                // is still recorded and later restored.
                if (savedVolume < threshold) {
                    volumeController.setVolumeFraction(defaultVolume);
                }
                playAudio();
            }
        } else {
            playAudio();
        }
    }

    public final void playAudio() {
        this.animListener = new DebouncingHandler();
        // The countdown ticker is posted through a fresh debouncer before playback begins.
        animListener.postDebounced(new CountdownTicker(this));
        audioPlayer.playUri(audioUrl);
    }

    @Override
    public void pause() {
        audioPlayer.pause();
    }

    @Override
    public void resume() {
        // Audio resumes only while the paused flag is false.
        if (!paused) {
            audioPlayer.resume();
        }
    }

    @Override
    public void cancel() {
        // Removing the no-audio runnable stops a cancelled step from finishing 5000 ms later.
        if (finishHandler != null) {
            finishHandler.removeCallbacks(finishRunnable);
        }
        audioPlayer.setCallback(null);
        audioPlayer.stop();
        cancelAnimator();
    }

    public final void finishPlay(Step.StepCallback callback) {
        // Marks the shared StepState as started before the chain advances.
        adData.started = true;
        audioPlayer.setCallback(null);
        audioPlayer.stop();
        // Views and volume are restored before proceed, so the next step starts with the intro
        // hidden and the old volume back.
        restoreViews();
        ((StepChain) callback).proceed();
    }

    public void restoreViews() {
        cancelAnimator();
        ReportApi.reportEvent("broadcast_complete");

        if (closeView != null) {
            closeView.setVisibility(View.GONE);
        }

        // The intro becomes INVISIBLE and keeps its layout space, while the close button becomes
        // GONE.
        introView.setVisibility(View.INVISIBLE);

        if (introTextView != null) {
            introTextView.setVisibility(View.INVISIBLE);
        }

        if (savedVolume > -1) {
            volumeController.setVolume(savedVolume);
            savedVolume = -1;
        }
    }

    /**
     * Cancels any pending ticker and drops the handler; when no handler is set, calling it does
     * nothing.
     */
    public final void cancelAnimator() {
        DebouncingHandler handler = animListener;
        if (handler != null) {
            handler.cancelPending();
        }
        animListener = null;
    }
}
