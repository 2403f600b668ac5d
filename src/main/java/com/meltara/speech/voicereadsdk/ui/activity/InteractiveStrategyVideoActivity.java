package com.meltara.speech.voicereadsdk.ui.activity;

import android.os.Bundle;
import android.view.SurfaceView;

import com.google.android.exoplayer2.MediaItem;
import com.meltara.speech.voicereadsdk.R;
import com.meltara.speech.voicereadsdk.component.media.video.ExoVideoPlayer;

import app.voice.reading.BaseActivity2;

/**
 * Plays the interaction ad's strategy video ("VIDEO_URL"); closing returns to the ad's page.
 */
public class InteractiveStrategyVideoActivity extends BaseActivity2 {

    public ExoVideoPlayer videoPlayer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.xlx_voice_activity_strategy_video);
        videoPlayer = new ExoVideoPlayer(this);
        videoPlayer.player.setVideoSurfaceView((SurfaceView) findViewById(R.id.xlx_voice_player_view));
        videoPlayer.player.setMediaItem(MediaItem.fromUri(getIntent().getStringExtra("VIDEO_URL")));
        videoPlayer.player.prepare();
        findViewById(R.id.xlx_voice_iv_close).setOnClickListener(v -> finish());
    }

    /** It plays while the page is in front, as the video introduction does. */
    @Override
    public void onResume() {
        super.onResume();
        videoPlayer.resume();
    }

    @Override
    public void onPause() {
        super.onPause();
        videoPlayer.pause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        videoPlayer.release();
    }
}
