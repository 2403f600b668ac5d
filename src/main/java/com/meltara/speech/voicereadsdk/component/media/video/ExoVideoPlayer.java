package com.meltara.speech.voicereadsdk.component.media.video;

import android.content.Context;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSource;

import com.meltara.speech.voicereadsdk.ui.widget.AspectRatioFrameLayout;

import app.player.control.PlaybackCallback;
import app.player.control.PlayerListener;

/**
 * An ExoPlayer for an ad video; the page's callback hears its state through one PlayerListener.
 */
public class ExoVideoPlayer implements VideoPlayer {

    public final SimpleExoPlayer player;
    public final DataSource.Factory dataSourceFactory;
    public PlayerListener playerListener;
    public AspectRatioFrameLayout ratioFrameLayout;

    public ExoVideoPlayer(Context context) {
        player = new SimpleExoPlayer.Builder(context).build();
        dataSourceFactory = new DefaultDataSource.Factory(context);
    }

    public void setPlaybackCallback(PlaybackCallback callback) {
        if (playerListener == null) {
            playerListener = new PlayerListener(callback);
            player.addListener(playerListener);
        } else {
            playerListener.callback = callback;
        }
    }

    @Override
    public void pause() {
        player.setPlayWhenReady(false);
    }

    @Override
    public void resume() {
        player.setPlayWhenReady(true);
    }

    @Override
    public void release() {
        player.release();
    }
}
