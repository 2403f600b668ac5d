/*
 * Abstract base for the voice-reading ad page: onCreate inflates the mall layout, binds its views
 * through the SpeechVoiceMallActivity instance, wires a VoiceSession to a VoiceContext,
 * AdVoiceHandler and SpeechRecognizer, fills ad and goods content from the "data" intent extra,
 * queues the ad video for caching and sends view reports. It then builds a StepChain of eight
 * steps that plays the page intro; onResume and onPause resume and pause it, and release() cancels
 * it along with the session and the playback controller. The chain's completed flag is kept in the
 * saved-instance bundle, so a recreated page skips the intro.
 */
package app.voice.reading;

import android.Manifest;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.exoplayer2.offline.DownloadRequest;
import com.google.android.exoplayer2.offline.DownloadService;
import com.google.common.collect.ImmutableList;
import com.meltara.speech.voicereadsdk.R;
import com.meltara.speech.voicereadsdk.bean.ReadingTips;
import com.meltara.speech.voicereadsdk.bean.resp.AdvertGoodsInfo;
import com.meltara.speech.voicereadsdk.bean.resp.PageConfig;
import com.meltara.speech.voicereadsdk.bean.resp.SingleAdDetailResult;
import com.meltara.speech.voicereadsdk.component.media.video.ExoDownloadService;
import com.meltara.speech.voicereadsdk.component.media.video.ExoVideoTask;
import com.meltara.speech.voicereadsdk.entrance.SpeechVoiceSdk;
import com.meltara.speech.voicereadsdk.ui.activity.SpeechVoiceMallActivity;
import com.meltara.speech.voicereadsdk.ui.widget.CountDownTextView;
import com.meltara.speech.voicereadsdk.ui.widget.GestureGuideView;
import com.meltara.speech.voicereadsdk.ui.widget.ImitateToastView;
import com.meltara.speech.voicereadsdk.ui.widget.XfermodeTextView;
import com.meltara.speech.voicereadsdk.ui.widget.XlxVoiceCustomVoiceImage;
import com.meltara.speech.voicereadsdk.ui.widget.XzVoiceRoundImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import voicesdk.banner.VoiceSdkHelper;
import ui.adapter.RewardListAdapter;
import ui.animation.CloseStepHandler;
import ui.animation.GuideAnimator;
import ui.animation.GuideBubbleController;
import ui.animation.ImageStepsHandler;
import ui.animation.NoviceGuideController;
import ui.animation.VideoPreloadTask;
import ui.animation.VoiceRevealAnimator;
import app.api.AdApi;
import app.api.ReportApi;
import app.step.Step;
import app.step.StepChain;
import app.download.install.SpotVoiceTipsController;
import app.download.install.TipAnimator;
import app.voice.monitor.ActivityWatcher;
import app.request.RequestParams;
import app.player.control.PlaybackController;
import voice.recognizer.SpeechRecognizer;
import miledex.speech.session.AdVoiceHandler;
import miledex.speech.session.RecognitionEventListener;
import miledex.speech.session.VoiceContext;
import miledex.speech.session.VoiceSession;
import app.quarofen.ui.VoiceAdView;
import voicesdk.util.VoiceUtils;

public abstract class MallActivity extends BaseActivity2 {

    public TextView tvAdName;
    public SingleAdDetailResult adDetail;
    public XzVoiceRoundImageView adIcon;
    public XfermodeTextView adContentText;
    public TextView tvAdNameSubtitle;
    public XlxVoiceCustomVoiceImage recordButton;
    public GestureGuideView microphoneGuide;
    public CountDownTextView closeButton;
    public TextView closeSubtitle;
    public View startMask;
    public View firstStepMask;
    public View secondStepMask;
    public View startGuideLayout;
    public TextView tvAdNameHidden;
    public View firstStep;
    public View firstStepIcon;
    public View secondStep;
    public View secondStepIcon;
    public View thirdStep;
    public View thirdStepIcon;
    public ImitateToastView bottomTextGuide;
    public PlaybackController adManager;
    public VoiceSession mallPresenter;
    public SpotVoiceTipsController guideController;
    public TextView adContentTextView;
    /**
     * Guards release(), which both onPause (while finishing) and onDestroy call; the first call
     * does the work and later calls return at once.
     */
    public boolean released = false;
    /**
     * Built at the end of onCreate; onResume, onPause, onSaveInstanceState and release() use it
     * without a null check, and onCreate always runs before them.
     */
    public StepChain stepChain;
    public PageConfig pageConfig;
    public boolean chainComplete = true;
    @Override
    public void onResume() {
        super.onResume();
        // super runs first, so BaseActivity2 has already set resumed and drained its pendingTasks
        // before the intro chain picks up again.
        stepChain.resume();
    }

    @Override
    public void onPause() {
        super.onPause();
        stepChain.pause();
        // Releasing here, once the page is known to be leaving, stops playback and the session
        // before onDestroy; the later onDestroy call then finds released set and does nothing.
        if (isFinishing()) {
            release();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        release();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        VoiceUtils.stopAutoSize(this);
        setContentView(R.layout.xlx_voice_activity_mall);

        // Read from the launching intent's "data" extra; the blocks below that touch the goods
        // info and the package name check it for null first.
        adDetail = getIntent().getParcelableExtra("data");
        // The show callback fires only when a listener is registered with the ad manager.
        if (SpeechVoiceSdk.getAdManger().getVoiceAdListener() != null) {
            SpeechVoiceSdk.getAdManger().getVoiceAdListener().onAdShow();
        }
        // Every view field below is written through this cast reference, so the activity must be a
        // SpeechVoiceMallActivity or the cast throws ClassCastException.
        SpeechVoiceMallActivity activity = (SpeechVoiceMallActivity) this;
        activity.tvAdName = activity.findViewById(R.id.xlx_voice_tv_ad_name);
        activity.tvAdNameSubtitle = activity.findViewById(R.id.xlx_voice_tv_ad_name_subtitle);
        activity.adIcon = activity.findViewById(R.id.xlx_voice_detail_ad_icon);
        activity.adContentText = activity.findViewById(R.id.xlx_voice_detail_ad_content);
        activity.recordButton = activity.findViewById(R.id.xlx_voice_detail_record_btn);
        activity.microphoneGuide = activity.findViewById(R.id.xlx_voice_guide_microphone);
        activity.bottomTextGuide = activity.findViewById(R.id.xlx_voice_layout_bottom_text_guide);
        activity.adContentTextView = activity.findViewById(R.id.xlx_voice_tv_ad_content);
        activity.closeButton = activity.findViewById(R.id.xlx_voice_tv_close);
        activity.closeSubtitle = activity.findViewById(R.id.xlx_voice_close_subtitle);
        activity.startMask = activity.findViewById(R.id.xlx_voice_guide_start_mask);
        activity.firstStepMask = activity.findViewById(R.id.xlx_voice_guide_first_step_mask);
        activity.secondStepMask = activity.findViewById(R.id.xlx_voice_guide_second_step_mask);
        activity.startGuideLayout = activity.findViewById(R.id.xlx_voice_layout_guide_start);
        activity.tvAdNameHidden = activity.findViewById(R.id.xlx_voice_guide_start_reword);
        activity.firstStep = activity.findViewById(R.id.xlx_voice_guide_first_step);
        activity.firstStepIcon = activity.findViewById(R.id.xlx_voice_guide_first_step_icon);
        activity.secondStep = activity.findViewById(R.id.xlx_voice_guide_second_step);
        activity.secondStepIcon = activity.findViewById(R.id.xlx_voice_guide_second_step_icon);
        activity.thirdStep = activity.findViewById(R.id.xlx_voice_guide_third_step);
        activity.thirdStepIcon = activity.findViewById(R.id.xlx_voice_guide_third_step_icon);
        activity.rootLayout = activity.findViewById(R.id.xlx_voice_root_layout);
        activity.packageView = activity.findViewById(R.id.xlx_voice_package_view);
        activity.mallReward = activity.findViewById(R.id.xlx_voice_mall_reward);
        activity.adInfoLayout = activity.findViewById(R.id.xlx_voice_cl_ad_info);
        activity.adTagView = activity.findViewById(R.id.xlx_voice_ad_tag);
        activity.readLayout = activity.findViewById(R.id.xlx_voice_layout_read);
        activity.bgImage = activity.findViewById(R.id.xlx_voice_iv_bg);
        activity.adContentSecond = activity.findViewById(R.id.xlx_voice_detail_ad_content);
        activity.adContentLabel = activity.findViewById(R.id.xlx_voice_tv_ad_content);
        activity.detailAdTip = activity.findViewById(R.id.xlx_voice_detail_ad_tip);
        activity.sloganGuide = activity.findViewById(R.id.xlx_voice_slogan_guide);
        activity.sloganGuideLeft = activity.findViewById(R.id.xlx_voice_iv_slogan_guide_left);
        activity.sloganGuideCenter = activity.findViewById(R.id.xlx_voice_iv_slogan_guide_center);
        activity.sloganGuideRight = activity.findViewById(R.id.xlx_voice_iv_slogan_guide_right);
        activity.rewardRecycler = activity.findViewById(R.id.xlx_voice_reward_list);
        activity.mallIcon = activity.findViewById(R.id.xlx_voice_mall_icon);
        activity.mallTitle = activity.findViewById(R.id.xlx_voice_mall_title);
        activity.mallSubtitle = activity.findViewById(R.id.xlx_voice_mall_subtitle);
        activity.mallRewardTip = activity.findViewById(R.id.xlx_voice_mall_reward_tip);

        // The voice pieces point at each other: the session holds the activity and a VoiceContext,
        // and the context holds an AdVoiceHandler built on the session, the activity, and a
        // SpeechRecognizer whose RecognitionEventListener wraps the context. The session is torn
        // down through release2() in release().
        VoiceSession session = new VoiceSession();
        activity.mallPresenter = session;
        session.activity = activity;
        VoiceContext recorder = new VoiceContext();
        session.context = recorder;
        recorder.handler = new AdVoiceHandler(session);
        recorder.activity = activity;
        RecognitionEventListener recordCallback = new RecognitionEventListener(recorder);
        recorder.recognizer = new SpeechRecognizer(activity, recordCallback);
        activity.mallPresenter.adDetail = activity.adDetail;
        // The watcher is constructed with the activity and is not kept in a field.
        new ActivityWatcher(activity);
        // attach here is paired with detach in release(); the first intro step gets its controller
        // from the same VoiceUtils call.
        this.adManager = VoiceUtils.getPlaybackController();
        this.adManager.attach(this);
        SpotVoiceTipsController tipsController = new SpotVoiceTipsController();
        activity.guideController = tipsController;
        tipsController.gestureGuideView = activity.microphoneGuide;
        tipsController.toastView = activity.bottomTextGuide;
        // Caching runs only when the ad carries goods info and a non-empty video path; otherwise
        // videoDownloader is not assigned here before VideoPreloadTask receives it.
        if (activity.adDetail != null && activity.adDetail.advertGoods != null) {
            activity.videoDownloader = new ExoVideoTask(activity);
            String videoPath = activity.adDetail.advertGoods.getVideoPath();
            if (!TextUtils.isEmpty(videoPath)) {
                ExoVideoTask downloadHelper = (ExoVideoTask) activity.videoDownloader;
                // Queue the ad video for offline caching
                DownloadRequest request = new DownloadRequest.Builder(VoiceUtils.toCacheKey(videoPath), Uri.parse(videoPath))
                        .setMimeType("video/mp4v-es").setStreamKeys(ImmutableList.of()).build();
                // With foreground false, sendAddDownload starts ExoDownloadService as a background
                // service; the request id comes from toCacheKey(videoPath), so the same path
                // always gives the same id.
                DownloadService.sendAddDownload(downloadHelper.context, ExoDownloadService.class, request, false);
            }
        }
        if (activity.adDetail != null) {
            String packageName = activity.adDetail.packageName;
            // A non-null launch intent means the package is installed with a launchable activity;
            // only then is the installed report sent for this adId.
            if (packageName != null && activity.getPackageManager().getLaunchIntentForPackage(packageName) != null) {
                // The advertised app is already installed
                String adId = activity.adDetail.adId;
                AdApi installApi = AdApi.AdApiHolder.instance;
                HashMap map = new HashMap<>();
                map.put("adId", adId);
                // The call is handed to VoiceSdkHelper.execute and its result is not used here.
                VoiceSdkHelper.execute(installApi.service.reportInstalled(RequestParams.of(map)));
            }
        }
        // Any failure in this block, such as a missing field or drawable, drops to the catch,
        // which shows only the quoted ad content without the icon.
        try {
            activity.tvAdName.setText(String.format("【%s】", activity.adDetail.adName.trim()));
            activity.tvAdNameSubtitle.setText(activity.adDetail.adNameSuffix);
            activity.adContentText.setText("\"" + activity.adDetail.adContent + "\"");
            VoiceUtils.getImageLoader().loadImage(activity, activity.adDetail.iconUrl, activity.adIcon);
            // The trailing "1" is replaced by the slogan icon
            String contentStr = "\"" + activity.adDetail.adContent + "\" 1";
            SpannableString spannableString = new SpannableString(contentStr);
            Drawable drawable = activity.getDrawable(R.drawable.xlx_voice_ad_slogan_icon);
            // Scales the icon to 80 percent: a 50x40 intrinsic drawable gets 40x32 bounds, with
            // the int cast dropping any fraction.
            drawable.setBounds(0, 0, (int) (drawable.getIntrinsicWidth() * 0.8), (int) (drawable.getIntrinsicHeight() * 0.8));
            // The span covers the last character only: for adContent "Hi" the text is "Hi" in
            // quotes followed by a space and 1, length 6, so indices 5 to 6 swap the 1 for the
            // icon, aligned to the text baseline.
            spannableString.setSpan(new ImageSpan(drawable, DynamicDrawableSpan.ALIGN_BASELINE), spannableString.length() - 1, spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            activity.adContentTextView.setText(spannableString);
        } catch (Throwable e) {
            activity.adContentTextView.setText(VoiceSdkHelper.createBuilder("\"").append(activity.adDetail.adContent).append("\"").toString());
        }
        ReadingTips readingTips = activity.adDetail.readingTips;
        // With no reading tips, both strings are empty; setHighlightText still gets the colour
        // #FFE556.
        String tips = readingTips != null ? readingTips.getTips() : "";
        String tipsBold = readingTips != null ? readingTips.getTipsBold() : "";
        VoiceUtils.setHighlightText(activity.closeSubtitle, tips, tipsBold, "#FFE556");
        activity.closeButton.setText(" | \u5173\u95ed");
        activity.closeButton.setOnClickListener(new ReadingCloseListener(activity));
        try {
            // One map serves both events: the first report carries only reading_type 0, and the
            // second carries reading_type and adId, because adId is added after the first call. If
            // any call throws, the reports after it are skipped.
            HashMap map = new HashMap<>();
            map.put("reading_type", 0);
            ReportApi.reportEventWithParams("reading_page_view", map);
            map.put("adId", activity.adDetail.adId);
            ReportApi.reportEventWithParams("new_reading_page_view", map);
            VoiceUtils.reportLog(activity.adDetail.logId, "");
        } catch (Throwable e) {
            // Reporting failures do not affect the page
        }
        TipAnimator.applyTip(activity.detailAdTip, activity.adDetail, "tip_waiting");
        // The adapter keeps this list instance, and the goods block below refills it in place with
        // clear and addAll, so the adapter sees the new rows only while this field keeps the same
        // list.
        List<AdvertGoodsInfo.RewardListDTO> rewardList = activity.rewardList;
        activity.rewardAdapter = new RewardListAdapter(rewardList);
        activity.rewardRecycler.setLayoutManager(new LinearLayoutManager(activity));
        activity.rewardRecycler.setAdapter(activity.rewardAdapter);
        if (activity.adDetail != null) {
            AdvertGoodsInfo advertGoods = activity.adDetail.advertGoods;
            if (advertGoods != null) {
                try {
                    // Goods fields are applied in order; a throw part way leaves the earlier
                    // fields set and skips the rest, including the adapter refresh.
                    VoiceUtils.getImageLoader().loadImage(activity, advertGoods.getGoodPic(), activity.mallIcon);
                    activity.mallTitle.setText(activity.adDetail.advertGoods.getGoodsName());
                    activity.mallSubtitle.setText(activity.adDetail.advertGoods.getTip());
                    activity.mallRewardTip.setText(activity.adDetail.advertGoods.getRewardTip());
                    activity.rewardList.clear();
                    activity.rewardList.addAll(activity.adDetail.advertGoods.getRewardList());
                    activity.rewardAdapter.notifyDataSetChanged();
                } catch (Throwable e) {
                    // Goods info is optional
                }
            }
        }
        // The eight steps are handed to StepChain in this order; the NoviceGuideController here
        // gets false for its first two flags, while playGuideSteps passes true and its own
        // hasStepOneFinished.
        List<Step> steps = new ArrayList<>();
        steps.add(new GuideBubbleController(activity, activity.adInfoLayout, activity.sloganGuide, activity.sloganGuideLeft, activity.sloganGuideCenter, activity.sloganGuideRight, VoiceUtils.getPlaybackController(), activity.adDetail.audio));
        steps.add(new ImageStepsHandler(activity.bgImage));
        steps.add(new GuideAnimator(activity.adInfoLayout, activity.adContentLabel, activity.adTagView));
        steps.add(new VoiceRevealAnimator(activity.readLayout, activity.recordButton, activity.detailAdTip, activity.closeSubtitle, activity.closeButton, activity.adDetail.showClose, activity.adDetail));
        steps.add(new NoviceGuideController(false, false, activity.startMask, activity.firstStepMask, activity.secondStepMask, activity.startGuideLayout, activity.firstStep, activity.firstStepIcon, activity.secondStep, activity.secondStepIcon, activity.thirdStep, activity.thirdStepIcon, activity.recordButton, activity.adManager, activity.adDetail, activity.pageConfig));
        steps.add(new VoiceAdView(activity, activity.mallPresenter, activity.adDetail, activity.recordButton, activity.detailAdTip, activity.guideController, activity.adContentLabel, activity.adContentSecond, activity.closeButton));
        steps.add(new CloseStepHandler(activity, activity.packageView, activity.closeSubtitle, activity.mallReward, activity.mallRewardTip));
        steps.add(new VideoPreloadTask(activity, activity.adDetail, activity.videoDownloader));
        stepChain = new StepChain(steps);
        // On a first launch savedInstanceState is null, so the views are hidden and the chain
        // starts; after a recreation where onSaveInstanceState wrote true, the views are left
        // alone and the chain is only marked completed, so the next save writes true again. A
        // missing key reads as false and plays the intro.
        if (savedInstanceState == null || !savedInstanceState.getBoolean("STATE_CHAIN_COMPLETE", false)) {
            activity.adContentLabel.setVisibility(View.INVISIBLE);
            activity.adContentSecond.setVisibility(View.INVISIBLE);
            activity.adTagView.setVisibility(View.INVISIBLE);
            activity.readLayout.setVisibility(View.INVISIBLE);
            activity.bgImage.setVisibility(View.INVISIBLE);
            activity.sloganGuide.setVisibility(View.INVISIBLE);
            activity.closeSubtitle.setVisibility(View.INVISIBLE);
            activity.closeButton.setVisibility(View.GONE);
            activity.startMask.setVisibility(View.INVISIBLE);
            activity.firstStepMask.setVisibility(View.INVISIBLE);
            activity.secondStepMask.setVisibility(View.INVISIBLE);
            activity.startGuideLayout.setVisibility(View.INVISIBLE);
            activity.firstStep.setVisibility(View.INVISIBLE);
            activity.secondStep.setVisibility(View.INVISIBLE);
            activity.thirdStep.setVisibility(View.INVISIBLE);
            activity.mallReward.setVisibility(View.INVISIBLE);
            activity.mallRewardTip.setVisibility(View.INVISIBLE);
            // proceed() is called only on this path, after every intro view has been hidden or set
            // GONE.
            stepChain.proceed();
        } else {
            // The saved state says the intro already ran; keep saying so.
            stepChain.state.completed = true;
        }
        AdApi api = AdApi.AdApiHolder.instance;
        // Both requests are enqueued and return at once; AdInfoCallback and InstallResultCallback
        // are handed this activity to apply the results.
        api.service.pageConfig(RequestParams.of(null)).enqueue(new AdInfoCallback(this));
        api.service.retryInstall(RequestParams.of(null)).enqueue(new InstallResultCallback(this));
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // onCreate reads this key on recreation to decide between replaying the intro and only
        // marking it done.
        outState.putBoolean("STATE_CHAIN_COMPLETE", stepChain.state.completed);
        super.onSaveInstanceState(outState);
    }

    /**
     * Plays only the novice-guide step, with its first flag true and hasStepOneFinished passed
     * through; when isNetworkSlow is true it hides the guide views instead of playing anything.
     */
    public final void playGuideSteps(boolean isNetworkSlow, boolean hasStepOneFinished) {
        NoviceGuideController
                guideLogic = new NoviceGuideController(true, hasStepOneFinished, startMask, firstStepMask, secondStepMask, startGuideLayout, firstStep, firstStepIcon, secondStep, secondStepIcon, thirdStep, thirdStepIcon, recordButton, adManager, adDetail, pageConfig);
        if (isNetworkSlow) {
            guideLogic.hideAllViews();
        } else {
            List<Step> steps = new ArrayList<>();
            steps.add(guideLogic);
            // This one-step chain is not stored in stepChain, so the pause, resume and cancel
            // calls from the lifecycle methods do not reach it.
            new StepChain(steps).proceed();
        }
    }

    public final void release() {
        // The flag is set only after all three calls return, so if one of them throws, released
        // stays false and a later call runs all three again.
        if (!released) {
            adManager.detach(this);
            mallPresenter.release2();
            stepChain.cancel();
            released = true;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 1 is handled, and other codes get just the super call; the
        // RECORD_AUDIO state is reported whether or not it was granted.
        if (requestCode == 1) {
            VoiceUtils.reportVoiceAuth(VoiceUtils.hasPermission(Manifest.permission.RECORD_AUDIO));
            // The length check guards permissions[0]; the array is empty when the request was
            // interrupted.
            if (!VoiceUtils.hasPermission(Manifest.permission.RECORD_AUDIO) && permissions.length > 0) {
                // After a denial, a false rationale result means the system will not show the
                // prompt again, so the user is sent to the settings screen instead.
                if (!ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[0])) {
                    VoiceUtils.openPermissionSettings(this);
                }
            }
        }
    }

    /**
     * Leaving the page goes through the close button's ReadingCloseListener.
     */
    @Override
    public void onBackPressed() {
        // Back presses are ignored on this page
    }
}
