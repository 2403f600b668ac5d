/*
 * Base for video ad activities. It plays the ad's introduce video through an ExoVideoPlayer on a
 * SurfaceView, fills the bottom app info, wires a mute toggle, and gives the presenter a video
 * step followed by a slogan step. initPresenter builds the player and the download handler,
 * initData looks up the views, initListeners fills and wires them, and onPostInit binds the
 * surface, so the player and the views must exist before onPostInit runs. Subclasses supply the
 * loading animation, the progress display and the button text, and onDestroy unregisters the
 * download listener and releases the player.
 */
package app.ui.introduce;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.meltara.speech.voicereadsdk.R;
import com.meltara.speech.voicereadsdk.bean.resp.OverPageResult;
import com.meltara.speech.voicereadsdk.component.media.video.ExoVideoPlayer;
import com.meltara.speech.voicereadsdk.component.media.video.VideoPlayer;
import com.meltara.speech.voicereadsdk.ui.widget.AspectRatioFrameLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Objects;

import tracking.ClickTracker;
import voicesdk.util.VoiceUtils;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.drm.DrmSessionManager;
import com.google.android.exoplayer2.drm.DefaultDrmSessionManagerProvider;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.BundledExtractorsAdapter;
import com.google.android.exoplayer2.source.ProgressiveMediaExtractor;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy;
import com.google.android.exoplayer2.util.Util;
import app.api.ReportApi;
import app.download.install.AppDownloadHandler;
import app.download.install.ActivityStackManager;
import ui.animation.SloganLauncher;
import app.step.Step;
import video.page.VideoPresenter;
import voice.animation.AnimationHelper.AnimationHolder;

public abstract class BaseVideoAdActivity extends ResultLoadingActivity {

    /**
     * Obtained for the ad's id, log id and package name; installListener is kept so that onDestroy
     * can remove the same instance it added.
     */
    public AppDownloadHandler downloadHandler;
    public AppDownloadHandler.InstallListener installListener;

    public VideoPlayer videoPlayer;

    /**
     * Built from the result page in onResultLoaded; ProgressListener resets it and sets it to null
     * once download progress starts.
     */
    public AnimationHolder loadingTask;

    public ImageView iconView;
    public TextView nameView;
    public TextView descView;
    public SurfaceView surfaceView;
    public AspectRatioFrameLayout ratioFrame;
    public CheckBox muteCheckBox;
    public TextView countDownView;
    public TextView closeCountDownView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        VoiceUtils.setTransparentStatusBar(this);
        // Keeps the display on while the video plays; this flag and the transparent status bar are
        // applied before super.onCreate.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        super.onCreate(savedInstanceState);

    }

    /**
     * 初始化播放器
     */
    @Override
    public void initPresenter() {
        videoPlayer = new ExoVideoPlayer(this);
        // Without a video URL no media source is set and ActivityStackManager.finishAll is called,
        // but the download handler below is still registered.
        if (!TextUtils.isEmpty(adDetail.advertVideoIntroduce.getVideoUrl())) {
            String videoUrl = adDetail.advertVideoIntroduce.getVideoUrl();
            ExoVideoPlayer exoPlayer = (ExoVideoPlayer) videoPlayer;
            SimpleExoPlayer player = exoPlayer.player;
            DataSource.Factory dataSourceFactory = exoPlayer.dataSourceFactory;
            // The progressive source is assembled from the player's own data source factory,
            // default extractors, a DRM provider and the default load error policy, then set on
            // the player and prepared.
            DefaultExtractorsFactory extractorFactory = new DefaultExtractorsFactory();
            ProgressiveMediaExtractor.Factory extractorAdapter = playerId -> new BundledExtractorsAdapter(extractorFactory);
            DefaultDrmSessionManagerProvider drmProvider = new DefaultDrmSessionManagerProvider();
            DefaultLoadErrorHandlingPolicy loadErrorPolicy = new DefaultLoadErrorHandlingPolicy();
            MediaItem mediaItem = MediaItem.fromUri(videoUrl);
            // MediaItem.fromUri fills playbackProperties when a URI is given, so these checks only
            // guard the field reads that follow.
            Objects.requireNonNull(mediaItem.playbackProperties);
            Object tag = mediaItem.playbackProperties.tag;
            Objects.requireNonNull(mediaItem.playbackProperties);
            MediaItem.DrmConfiguration drmConfiguration = mediaItem.playbackProperties.drmConfiguration;
            DrmSessionManager drmManager;
            // 有 DRM 配置且系统支持时复用或创建 DRM 管理器
            if (drmConfiguration != null && Util.SDK_INT >= 18) {
                // The provider keeps the last manager and rebuilds it only for another configuration.
                drmManager = drmProvider.get(mediaItem);
                Objects.requireNonNull(drmManager);
            } else {
                // Without a DRM configuration, or below API level 18, the source gets
                // DRM_UNSUPPORTED, so only unprotected media can play.
                drmManager = DrmSessionManager.DRM_UNSUPPORTED;
            }
            // The DRM supplier lambda ignores its item argument and returns the manager chosen
            // above.
            player.setMediaSource(new ProgressiveMediaSource.Factory(dataSourceFactory, extractorAdapter, item -> drmManager,
                    loadErrorPolicy, 1048576).createMediaSource(mediaItem));
            exoPlayer.player.prepare();
        } else {
            ActivityStackManager.InstanceHolder.INSTANCE.finishAll();
        }

        // ProgressListener forwards the handler's start, progress and installed events to this
        // activity's abstract display hooks.
        downloadHandler = AppDownloadHandler.getInstance(this, adDetail.adId, adDetail.logId, adDetail.packageName);
        installListener = new ProgressListener(this);
        downloadHandler.addListener(installListener);

    }

    /**
     * 查找视图
     */
    @Override
    public void initData() {
        iconView = findViewById(R.id.xlx_voice_bottom_app_icon);
        nameView = findViewById(R.id.xlx_voice_tv_bottom_app_name);
        descView = findViewById(R.id.xlx_voice_tv_bottom_app_desc);

        surfaceView = findViewById(R.id.xlx_voice_player_view);
        ratioFrame = findViewById(R.id.xlx_voice_ratio_frame);
        muteCheckBox = findViewById(R.id.xlx_voice_cb_mute);
        countDownView = findViewById(R.id.xlx_voice_tv_count_down);
        closeCountDownView = findViewById(R.id.xlx_voice_tv_count_down_close);
    }

    /**
     * 初始化监听
     */
    @Override
    public void initListeners() {
        // super.initListeners either requests the result page or reuses the stored one; both paths
        // end in onResultLoaded and so in createLoadingTask.
        super.initListeners();

        nameView.setText(adDetail.adName);
        descView.setText(adDetail.adContent);
        String iconUrl = adDetail.iconUrl;
        ImageView icon = iconView;
        VoiceUtils.getImageLoader().loadImage(this, iconUrl, icon);


        // The button first shows the landing page's download text; ProgressListener later replaces
        // it with the install and open labels.
        showButtonText(adDetail.landingBackShow.downloadText);


        muteCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                ClickTracker.track(buttonView);
                // Checked means muted: volume 0 and control_type 0 are reported. Unchecked
                // restores volume 1 and reports control_type 1.
                SimpleExoPlayer player = ((ExoVideoPlayer) videoPlayer).player;
                player.setVolume(isChecked ? 0.0F : 1.0F);

                ReportApi.reportEventWithParams("voice_control_click",
                        Collections.singletonMap("control_type", isChecked ? 0 : 1));
            }
        });

        // Missing voice-play tips give empty main and bold text rather than null.
        String mainText = adDetail.voicePlayTips != null ? adDetail.voicePlayTips.getTips() : "";
        String highlightText = adDetail.voicePlayTips != null ? adDetail.voicePlayTips.getTipsBold() : "";

        // These two values reach VideoPresenter as countdownSeconds and progressShowEnabled,
        // together with the player and the introduce show type.
        int countdownSeconds = adDetail.playFirstShowCloseTime;
        int progressShowEnabled = adDetail.playFirstShowClose;

        // The presenter's existing steps are replaced by this two-item list, video step first and
        // slogan step second, and proceed is called right after it is assigned.
        ArrayList<Step> steps = new ArrayList<>();
        steps.add(new VideoPresenter(countDownView, closeCountDownView, muteCheckBox,
                mainText, highlightText,
                progressShowEnabled, countdownSeconds,
                videoPlayer, adDetail.advertVideoIntroduce.getShowType()));
        steps.add(new SloganLauncher(this, this, adDetail));
        presenter.steps = steps;
        presenter.proceed();
    }



    // 绑定视频画面与比例布局
    @Override
    public void onPostInit() {
        // Routes the player's video output into this SurfaceView and hands the player the ratio
        // frame found in initData.
        SurfaceHolder holder = surfaceView.getHolder();
        ((ExoVideoPlayer) videoPlayer).player.setVideoSurfaceHolder(holder);
        ((ExoVideoPlayer) videoPlayer).ratioFrameLayout = ratioFrame;
    }

    @Override
    public void onResultLoaded(OverPageResult result) {
        // Each loaded result page replaces loadingTask with a subclass-built animation, which
        // stays until the first progress event clears it.
        loadingTask = createLoadingTask(result);
    }

    public abstract AnimationHolder createLoadingTask(OverPageResult result);

    public abstract void showProgress(int progress);

    public abstract void showButtonText(String text);

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The listener is removed first so that later download events no longer reach this
        // activity; the surface holder is then cleared from the player before the player is
        // released.
        downloadHandler.removeListener(installListener);
        SurfaceHolder holder = surfaceView.getHolder();
        SimpleExoPlayer player = ((ExoVideoPlayer) videoPlayer).player;
        player.clearVideoSurfaceHolder(holder);
        ((ExoVideoPlayer) videoPlayer).release();
    }
}
