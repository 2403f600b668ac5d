/*
 * Controls a media player's lifecycle: attach and detach bind it to a context, playUri loads
 * media, and callbacks report state.
 */
package app.player.control;

import android.content.Context;

public interface PlaybackController {

    void pause();

    void detach(Context context);

    void playUri(String uri);

    void stop();


    void attach(Context context);

    void resume();

    long getDuration();

    long getPosition();

    void setCallback(PlaybackCallback callback);

    boolean isPlaying();
}
