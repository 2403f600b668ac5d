/*
 * The playback callback for VideoPresenter. On any state change, whatever the state value, it runs
 * the presenter's completion cleanup and then advances the step chain. onPlaying does nothing.
 */
package video.page;

import app.player.control.PlaybackCallback;
import app.step.Step;
import app.step.StepChain;

public class PlayStateListener implements PlaybackCallback {
    public final VideoPresenter presenter;
    public final Step.StepCallback callback;

    /** 无操作 */
    @Override public void onPlaying() {
    }

    /** 视频播放结束 */
    @Override public void onStateChanged(int state) {
        // 1. 本页视频收尾
        presenter.onVideoComplete();

        // 2. 驱动流程进入下一步
        StepChain chain = (StepChain)callback;
        // The cleanup runs first, so the player listener and the progress timer are released
        // before the next step starts. The callback must be a StepChain, or the cast fails.
        chain.proceed();

    }

    /* --------- Constructor ---------- */
    public PlayStateListener(VideoPresenter presenter, Step.StepCallback callback) {
        this.presenter = presenter;
        this.callback  = callback;
    }
}
