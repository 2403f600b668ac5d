/*
 * Translates ExoPlayer listener events into PlaybackCallback calls. Ready becomes onPlaying, idle
 * and ended become state 0, and any player error becomes state -1. The callback field is public so
 * the controller can replace it without re-registering the listener.
 */
package app.player.control;

import android.util.Log;

import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;

public class PlayerListener implements Player.Listener {
    public PlaybackCallback callback;

    @Override
    public void onPlaybackStateChanged(int playbackState) {
        Log.i("MyLogger", "playbackState = " + playbackState);
        if(callback != null) {
            // 1 = idle, 3 = ready, 4 = ended
            switch (playbackState) {
                case 3:
                    callback.onPlaying();
                    break;
                // There is no break here, so ended falls through and reports state 0 just like
                // idle.
                case 4:

                case 1:
                    callback.onStateChanged(0);
            }
        }
    }

    public PlayerListener(PlaybackCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onPlayerError(PlaybackException error) {
        if (callback != null) {
            callback.onStateChanged(-1);
        }
    }
}
