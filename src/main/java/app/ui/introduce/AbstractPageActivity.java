/*
 * Ties a result-page activity to the shared playback controller. initPresenter creates the volume
 * receiver and attaches this activity. onPostInit lets the subclass build its content before the
 * presenter proceeds. Detaching happens at most once: in onPause when the activity is finishing,
 * otherwise in onDestroy, and the finished flag records that it is done.
 */
package app.ui.introduce;

import voicesdk.util.VoiceUtils;
import app.voice.audio.VolumeReceiver;
import app.player.control.PlaybackController;

public abstract class AbstractPageActivity extends ResultLoadingActivity {
    public VolumeReceiver adPresenter;
    public PlaybackController statusListener;
    public boolean finished = false;  //是否已从播放控制器解除注册

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (!finished) {
            statusListener.detach(this);
            finished = true;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (isFinishing() && !finished) {
            statusListener.detach(this);
            finished = true;
        }
    }

    public abstract void setupContent();

    @Override
    public void initPresenter() {
        adPresenter = new VolumeReceiver(this);
        statusListener = VoiceUtils.getPlaybackController();
        statusListener.attach(this);
    }

    @Override
    public void onPostInit() {
        setupContent();
        presenter.proceed();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
