package app.ui.callback;

import android.content.Intent;
import android.content.IntentFilter;

import app.player.control.PlaybackController;
import app.ui.introduce.AbstractPageActivity;

/**
 * A page that plays the ad's voice (status 2 while it plays); the screen turning on or off
 * meanwhile is reported.
 */
public abstract class VoicePlayPage extends AbstractPageActivity {

    public int status;
    public PlaybackController voicePlayer;
    public ScreenStateReceiver screenReceiver;

    @Override
    public void initPresenter() {
        super.initPresenter();
        voicePlayer = statusListener;
        screenReceiver = new ScreenStateReceiver(this);
        IntentFilter filter = new IntentFilter(Intent.ACTION_SCREEN_ON);
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        registerReceiver(screenReceiver, filter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterReceiver(screenReceiver);
    }
}
