/*
 * A Step that drives one video page. start wires the skip listener, a PlayStateListener and a
 * ProgressTicker to the player, begins playback and reports a page view. The video ends either
 * through PlayStateListener or a skip click, and both paths call onVideoComplete and advance the
 * StepChain. pause and resume forward to the player, and cancel also drops the timer. The helper
 * classes read the views, text parts and skip settings passed to the constructor through the
 * public fields.
 */
package video.page;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.meltara.speech.voicereadsdk.component.media.video.VideoPlayer;
import com.meltara.speech.voicereadsdk.component.media.video.ExoVideoPlayer;

import java.util.Collections;

import app.api.ReportApi;
import app.download.install.DebouncingHandler;
import app.player.control.PlaybackCallback;
import app.player.control.PlayerListener;
import app.step.Step;
import app.step.StepChain;
import app.step.StepState;

public class VideoPresenter implements Step {
    public VideoPlayer videoView;
    public PlaybackCallback playbackCallback;
    public TextView countdownView;
    public TextView skipView;
    public CheckBox checkBox;
    public String textSuffix = "";
    public String textPrefix = "";
    public int skipType;
    /**
     * The number of played seconds after which ProgressTicker reveals the skip view.
     */
    public final int showSkipAfterSeconds;
    public int pageType;
    /**
     * The StepChain's shared state, taken in start. SkipClickListener sets its started flag.
     */
    public StepState state;
    public DebouncingHandler progressTimer;

    @Override
    public void start(StepCallback callback) {
        StepChain chain = (StepChain) callback;
        // The callback must be a StepChain. Any other StepCallback type throws ClassCastException
        // here.
        state = chain.state;

        checkBox.setVisibility(View.VISIBLE);
        countdownView.setVisibility(View.VISIBLE);
        // The skip view stays hidden until ProgressTicker shows it. skipType 1 labels it "close",
        // 2 labels it "skip", and any other value leaves it empty.
        skipView.setVisibility(View.GONE);
        skipView.setText(skipType == 1 ? " | 关闭" : skipType == 2 ? " | 跳过" : "");


        skipView.setOnClickListener(new SkipClickListener(this, callback));

        // This is kept in a field so onVideoComplete can tell whether the player's current
        // listener belongs to this presenter.
        this.playbackCallback = new PlayStateListener(this, callback);

        ((ExoVideoPlayer) videoView).setPlaybackCallback(playbackCallback);


        progressTimer = new DebouncingHandler();
        progressTimer.postDebounced(new ProgressTicker(this));

        ((ExoVideoPlayer) videoView).player.setPlayWhenReady(true);


        ReportApi.reportEventWithParams("videoapp_page_view",
                Collections.singletonMap("page_type", pageType));
    }

    @Override
    public void pause() {
        ((ExoVideoPlayer) videoView).pause();
    }

    @Override
    public void resume() {
        ((ExoVideoPlayer) videoView).resume();
    }

    @Override
    public void cancel() {
        if (progressTimer != null) progressTimer.cancelPending();
        progressTimer = null;
        ((ExoVideoPlayer) videoView).player.stop();

    }


    /** 视频播放结束后的收尾：移除播放监听、停止计时、上报并隐藏控件 */
    public void onVideoComplete() {
        ExoVideoPlayer controller = (ExoVideoPlayer) videoView;
        PlayerListener listener = controller.playerListener;
        // Only the listener whose callback is this presenter's is removed, so a listener set by
        // another page stays in place.
        if (listener != null && listener.callback == playbackCallback) {
            controller.player.removeListener(listener);
            controller.playerListener = null;
        }

        // Setting the timer to null makes a second call, from cancel or a repeated completion,
        // leave the timer alone.
        if (progressTimer != null) progressTimer.cancelPending();
        progressTimer = null;

        ReportApi.reportEventWithParams("video_complete", Collections.singletonMap("page_type", pageType));

        skipView.setVisibility(View.GONE);
        countdownView.setVisibility(View.INVISIBLE);
        checkBox.setVisibility(View.INVISIBLE);


    }

    // 构造函数
    public VideoPresenter(TextView countdownView,
                   TextView skipView,
                   CheckBox checkBox,
                   String textSuffix,
                   String textPrefix,
                   int skipType,
                   int showSkipAfterSeconds,
                   VideoPlayer videoView, int pageType) {

        this.countdownView         = countdownView;
        this.skipView              = skipView;
        this.checkBox              = checkBox;
        this.textSuffix            = textSuffix;
        this.textPrefix            = textPrefix;
        this.skipType              = skipType;
        this.showSkipAfterSeconds  = showSkipAfterSeconds;
        this.videoView             = videoView;
        this.pageType = pageType;
    }
}
