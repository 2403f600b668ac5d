package app.player.control;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import java.util.Objects;

import u1fb3.u1b8f.u1fb3.u1ff8;
import u1fb3.u1d58.u1b93.u1b93.u185f;
import u1fb3.u1d58.u1b93.u1b93.u1867.u1e2e;
import u1fb3.u1d58.u1b93.u1b93.u186b.u1866_2;
import u1fb3.u1d58.u1b93.u1b93.u186b.u1bc0_2;
import u1fb3.u1d58.u1b93.u1b93.u186b.u1e78_2;
import u1fb3.u1d58.u1b93.u1b93.u18f0;
import u1fb3.u1d58.u1b93.u1b93.u1b27;
import u1fb3.u1d58.u1b93.u1b93.u1c76.u1a36_2;
import u1fb3.u1d58.u1b93.u1b93.u1c76.u1ea7;
import u1fb3.u1d58.u1b93.u1b93.u1d37.u1d0a;
import u1fb3.u1d58.u1b93.u1b93.u1d6c.u1b05;
import u1fb3.u1d58.u1b93.u1b93.u1d6c.u1eef;
import u1fb3.u1d58.u1b93.u1b93.u1f78.u1d23_2;
import u1fb3.u1d58.u1b93.u1b93.u1f78.u1e84_2;

/**
 * Every method except attach reads player without a null check, so attach must run first.
 */
public class ExoPlaybackController implements PlaybackController {

    public u1b27 player;
    public Context context;
    public PlayerListener listener;
    public u1ea7 audioAttributes;

    @Override
    public void pause() {
        if(player.ᤔ()) {
            player.ᾠ(false);
        }
    }

    /**
     * Builds a new player on every call and replaces the field.
     */
    @Override
    public void attach(Context context) {
        // A second attach unregisters the listener from the previous player and drops it, so
        // setCallback must be called again to receive events.
        if (this.context != null) {
            if (listener != null) {
                player.ᮃ(listener);
                listener = null;
            }
            this.context = null;
        }
        this.context = context;
        audioAttributes = new u1ea7(2, 0, 1, 1, null);
        u1b27.u1fb3_2 builder = new u1b27.u1fb3_2(context);
        // A builder may only be used once
        u1ff8.ᴷ(!builder.ᡦ);
        builder.ᡦ = true;
        player = new u1b27(builder);

        // Apply the audio attributes; audio focus is not handled (null is passed on)
        player.ᢡ();
        if (!player.ẁ) {
            if (!u1d0a.ᮓ(player.ᡆ, audioAttributes)) {
                player.ᡆ = audioAttributes;
                player.ↂ(1, 3, audioAttributes);
                player.Ὗ.ᯊ(u1d0a.Ẅ(audioAttributes.ᦛ));
                player.ᦗ.onAudioAttributesChanged(audioAttributes);
                for (u1a36_2 audioListener : player.₥) {
                    audioListener.onAudioAttributesChanged(audioAttributes);
                }
            }
            player.ầ.ᯊ(null);
            boolean playWhenReady = player.ᯊ();
            int playerCommand = player.ầ.ᵕ(playWhenReady, player.ᵰ());
            player.ᭊ(playWhenReady, playerCommand, u1b27.ᡯ(playWhenReady, playerCommand));
        }

        player.ᢡ();
        if (!player.ẁ) {
            player.ᯕ.ᮓ(false);
        }
        player.ᾠ(true);
    }

    @Override
    public void resume() {
        player.ᢡ();
        // Logged before the check so a resume that is held back can be traced.
        int suppressionReason = player.ᵕ.ⅰ.ᯕ;
        Log.i("MyLogger", "playbackSuppressionReason = " + suppressionReason);
        if(!player.ᤔ()) {
            // 1: playback suppressed by a transient loss of audio focus
            if(suppressionReason != 1) {
                player.ᾠ(true);
            }

        }
    }

    @Override
    public void setCallback(PlaybackCallback callback) {
        // The listener is registered once per player; later calls only swap its callback. Passing
        // null then silences events while the listener stays registered.
        if(listener == null) {
            // With no listener yet, a null callback registers nothing.
            if (callback != null) {
                listener = new PlayerListener(callback);
                player.Ẅ(listener);
            }
        } else {
            listener.callback = callback;
        }
    }

    @Override
    public void playUri(String uri) {
        if (player.ᤔ()) {
            player.ℼ(false);
        }
        Context context = this.context;
        u1eef mediaSource;
        // Without an attached Context no media source is built, and the branch below reports state
        // -1.
        if (context == null) {
            mediaSource = null;
        } else {
            u1fb3.u1d58.u1b93.u1b93.u186b.u1a36_2.u1fb3_2 bandwidthMeterBuilder =
                    new u1fb3.u1d58.u1b93.u1b93.u186b.u1a36_2.u1fb3_2(context);
            u1fb3.u1d58.u1b93.u1b93.u186b.u1a36_2 bandwidthMeter = new u1fb3.u1d58.u1b93.u1b93.u186b.u1a36_2(
                    bandwidthMeterBuilder.ᮓ, bandwidthMeterBuilder.ᾳ, bandwidthMeterBuilder.ᯊ,
                    bandwidthMeterBuilder.ᦛ, bandwidthMeterBuilder.ᵕ, null);
            u1bc0_2 httpDataSourceFactory = new u1bc0_2("exoplayer-codelab", null, 15000, 15000, true);
            u1866_2 dataSourceFactory = new u1866_2(context, bandwidthMeter, httpDataSourceFactory);
            u1e2e extractorsFactory = new u1e2e();
            u1b05 extractorFactory = new u1b05(extractorsFactory);
            u1e84_2 drmSessionManagerProvider = new u1e84_2();
            u1e78_2 loadErrorHandlingPolicy = new u1e78_2();
            Uri parsedUri = Uri.parse(uri);
            u18f0.u1bca mediaItemBuilder = new u18f0.u1bca();
            mediaItemBuilder.ᾳ = parsedUri;
            u18f0 mediaItem = mediaItemBuilder.ᮓ();
            // requireNonNull makes a missing value fail here with NullPointerException rather than
            // later.
            Objects.requireNonNull(mediaItem.ᯊ);
            u18f0.u1b8f playbackProperties = mediaItem.ᯊ;
            Object tag = playbackProperties.ᵰ;
            Objects.requireNonNull(playbackProperties);
            u18f0.u1d55 drmConfiguration = mediaItem.ᯊ.ᯊ;
            u1d23_2 drmSessionManager;
            // DRM sessions need API level 18 or higher
            if (drmConfiguration != null && u1d0a.ᮓ >= 18) {
                synchronized (drmSessionManagerProvider.ᮓ) {
                    if (!u1d0a.ᮓ(drmConfiguration, drmSessionManagerProvider.ᾳ)) {
                        drmSessionManagerProvider.ᾳ = drmConfiguration;
                        drmSessionManagerProvider.ᯊ = drmSessionManagerProvider.ᮓ(drmConfiguration);
                    }
                    drmSessionManager = drmSessionManagerProvider.ᯊ;
                    Objects.requireNonNull(drmSessionManager);
                }
            } else {
                drmSessionManager = u1d23_2.ᮓ;
            }
            mediaSource = new u1eef(mediaItem, dataSourceFactory, extractorFactory, drmSessionManager,
                    loadErrorHandlingPolicy, 1048576, null);
        }
        // The error reaches the callback only through an existing listener; with none, the failure
        // is not reported.
        if (mediaSource == null) {
            PlayerListener currentListener = listener;
            if (currentListener != null) {
                u185f.ᾳ(new RuntimeException(), 1003);
                PlaybackCallback callback = currentListener.callback;
                if (callback != null) {
                    callback.onStateChanged(-1);
                }
            }
        } else {
            player.ữ(mediaSource);
            player.ᠶ();
        }
    }

    @Override
    public void stop() {
        if (player.ᤔ()) {
            player.ℼ(false);
        }
    }

    @Override
    public void detach(Context context) {
        // Only the Context given to attach detaches; any other Context leaves player, listener and
        // Context unchanged.
        if (this.context == context) {
            if (listener != null) {
                player.ᮃ(listener);
                listener = null;
            }
            // The player field keeps this instance, so calls after detach still go to it until the
            // next attach.
            player.ⅰ();
            if (this.context != null)
                this.context = null;
        }
    }

    @Override
    public long getDuration() {
        return player.ᯓ();
    }

    @Override
    public long getPosition() {
        return player.getCurrentPosition();
    }
}
