/*
 * Wraps an ExoPlayer instance behind the PlaybackController interface. attach builds a fresh
 * player for a context, playUri loads a URI through a progressive media source, and detach
 * releases the player. Apart from isPlaying, every method dereferences player directly, so attach
 * must come before them. One PlayerListener is registered per player, and setCallback only swaps
 * its callback after creating it. Load and player failures reach the callback as state -1.
 */
package app.player.control;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.upstream.DefaultDataSource;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;

public class ExoPlaybackController implements PlaybackController {

    public SimpleExoPlayer player;
    public Context context;
    public PlayerListener listener;
    public AudioAttributes audioAttributes;

    @Override
    public boolean isPlaying() {
        // The null check makes this return false before the first attach instead of throwing.
        return player != null && player.isPlaying();
    }

    @Override
    public void pause() {
        if(player.isPlaying()) {
            player.setPlayWhenReady(false);
        }
    }

    @Override
    public void attach(Context context) {
        // Re-attaching releases the previous player and drops its listener, so setCallback must be
        // called again after each attach.
        if (this.context != null) {
            if (listener != null) {
                player.removeListener(listener);
                listener = null;
            }
            player.release();
            this.context = null;
        }
        this.context = context;
        audioAttributes = new AudioAttributes.Builder()
                .setContentType(C.AUDIO_CONTENT_TYPE_MUSIC)
                .setUsage(C.USAGE_MEDIA)
                .setAllowedCapturePolicy(C.ALLOW_CAPTURE_BY_ALL)
                .build();
        // A builder may only be used once
        player = new SimpleExoPlayer.Builder(context).build();

        // Apply the audio attributes; audio focus is not handled
        player.setAudioAttributes(audioAttributes, false);
        player.setHandleAudioBecomingNoisy(false);
        // With play-when-ready already set, the prepare call in playUri starts playback as soon as
        // the source is ready.
        player.setPlayWhenReady(true);
    }

    @Override
    public void resume() {
        // The reason is logged before the check, so it is visible even when resume ends up doing
        // nothing.
        int suppressionReason = player.getPlaybackSuppressionReason();
        Log.i("MyLogger", "playbackSuppressionReason = " + suppressionReason);
        if(!player.isPlaying()) {
            // 1: playback suppressed by a transient loss of audio focus
            if(suppressionReason != 1) {
                player.setPlayWhenReady(true);
            }

        }
    }

    @Override
    public void setCallback(PlaybackCallback callback) {
        // The listener is created lazily on the first non-null callback. Later calls only replace
        // its callback, so a player never gets a second listener, and passing null afterwards
        // keeps the listener registered but silent.
        if(listener == null) {
            if (callback != null) {
                listener = new PlayerListener(callback);
                player.addListener(listener);
            }
        } else {
            listener.callback = callback;
        }
    }

    @Override
    public void playUri(String uri) {
        // Any current playback is stopped before the new source is built and loaded.
        if (player.isPlaying()) {
            player.stop();
        }
        Context context = this.context;
        ProgressiveMediaSource mediaSource;
        // A null context means the controller is not attached or was detached, so no source is
        // built.
        if (context == null) {
            mediaSource = null;
        } else {
            // HTTP and HTTPS requests get 15-second connect and read timeouts and may redirect
            // between the two schemes. DefaultDataSource uses this factory for network URIs and
            // handles local schemes itself.
            DefaultHttpDataSource.Factory httpDataSourceFactory = new DefaultHttpDataSource.Factory()
                    .setUserAgent("exoplayer-codelab")
                    .setConnectTimeoutMs(15000)
                    .setReadTimeoutMs(15000)
                    .setAllowCrossProtocolRedirects(true);
            DefaultDataSource.Factory dataSourceFactory = new DefaultDataSource.Factory(context, httpDataSourceFactory);
            // Loading pauses to check whether to continue every 1048576 bytes, which is 1 MiB.
            mediaSource = new ProgressiveMediaSource.Factory(dataSourceFactory)
                    .setContinueLoadingCheckIntervalBytes(1048576)
                    .createMediaSource(MediaItem.fromUri(Uri.parse(uri)));
        }
        // Without a source, the failure is reported the same way PlayerListener reports player
        // errors: state -1.
        if (mediaSource == null) {
            PlayerListener currentListener = listener;
            if (currentListener != null) {
                ExoPlaybackException.createForUnexpected(new RuntimeException(), 1003);
                PlaybackCallback callback = currentListener.callback;
                if (callback != null) {
                    callback.onStateChanged(-1);
                }
            }
        } else {
            // This replaces any previously set source. State changes after prepare arrive through
            // the registered listener.
            player.setMediaSource(mediaSource);
            player.prepare();
        }
    }

    @Override
    public void stop() {
        if (player.isPlaying()) {
            player.stop();
        }
    }

    @Override
    public void detach(Context context) {
        // The context is compared by identity, so a detach from a context other than the attached
        // one leaves the player untouched.
        if (this.context == context) {
            if (listener != null) {
                player.removeListener(listener);
                listener = null;
            }
            player.release();
            if (this.context != null)
                this.context = null;
        }
    }

    @Override
    public long getDuration() {
        // The value is in milliseconds, or C.TIME_UNSET while the duration is unknown.
        return player.getDuration();
    }

    @Override
    public long getPosition() {
        // The position is in milliseconds within the current item.
        return player.getCurrentPosition();
    }
}
