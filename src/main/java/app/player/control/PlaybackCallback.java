/*
 * Receives playback events: state codes (0 for idle or ended, -1 for error) and readiness.
 */
package app.player.control;

public interface PlaybackCallback {
    void onStateChanged(int state);

    void onPlaying();
}
