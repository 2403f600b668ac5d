package com.meltara.speech.voicereadsdk.ui.activity.mutual;

import android.view.View;
import android.widget.TextView;

import com.meltara.speech.voicereadsdk.R;
import com.meltara.speech.voicereadsdk.ui.widget.CountDownTextView;
import com.meltara.speech.voicereadsdk.ui.widget.XfermodeTextView;
import com.meltara.speech.voicereadsdk.ui.widget.XlxVoiceCustomVoiceImage;

import java.util.Arrays;
import java.util.Collections;

import app.api.ReportApi;
import app.dialog.NoviceExitDialog;
import app.download.install.ActivityStackManager;
import app.download.install.LaunchUtils;
import app.download.install.SpotVoiceTipsController;
import app.page.ActivityCallback;
import app.page.BasePage;
import app.quarofen.ui.VoiceAdView;
import app.step.StepAdapter;
import app.step.StepChain;

/**
 * The slogan reading page: read the ad's slogan aloud; once the service accepts it the host is
 * rewarded and the page can be closed.
 */
public class SpeechVoiceSloganReadActivity extends BasePage {

    public TextView tipView;
    public TextView secondTipView;
    public XfermodeTextView sloganView;
    public CountDownTextView countDownView;
    public XlxVoiceCustomVoiceImage voiceImage;
    public TextView closeView;
    public SpotVoiceTipsController tipsController;

    @Override
    public int getLayoutId() {
        return R.layout.xlx_voice_activity_slogan_read;
    }

    @Override
    public void initData() {
        ReportApi.reportEventWithParams("reading_page_view", Collections.singletonMap("reading_type", 0));
    }

    @Override
    public void initViews() {
        ((TextView) findViewById(R.id.xlx_voice_tv_ad_name)).setText(adDetail.adName);
        ((TextView) findViewById(R.id.xlx_voice_detail_ad_content)).setText(adDetail.adContent);
        sloganView = findViewById(R.id.xlx_voice_tv_ad_content);
        sloganView.setText(adDetail.adContent);
        tipView = findViewById(R.id.xlx_voice_detail_ad_tip);
        secondTipView = findViewById(R.id.xlx_voice_tv_second_tip);
        countDownView = findViewById(R.id.xlx_voice_tv_count_down);
        voiceImage = findViewById(R.id.xlx_voice_detail_record_btn);
        closeView = findViewById(R.id.xlx_voice_iv_close);
        tipsController = new SpotVoiceTipsController();
        tipsController.toastView = secondTipView;
    }

    @Override
    public void initListeners() {
        closeView.setOnClickListener(v -> {
            ReportApi.reportEventWithParams("reading_close_click", Collections.singletonMap("reading_close_type", 0));
            ActivityStackManager.InstanceHolder.INSTANCE.finishAll();
        });
    }

    /**
     * Back before the reward offers the exit dialog (keep reading, view the tips, or give up);
     * after it, back closes like the close button.
     */
    @Override
    public void onBackPressed() {
        if (closeView.getVisibility() == View.VISIBLE) {
            closeView.performClick();
            return;
        }
        NoviceExitDialog dialog = new NoviceExitDialog(this, adDetail.adId,
                pageConfig != null ? pageConfig.readingPageExitAlter : null);
        dialog.listener = new ActivityCallback(this);
        dialog.show();
    }

    /**
     * The how-to-read guide under the record button: hidden, or shown again.
     */
    public void updateReadState(boolean hide, boolean showTips) {
        if (hide) {
            tipsController.reset();
        } else if (showTips) {
            tipsController.showStep(1);
        }
    }

    /**
     * Reading, then the reward.
     */
    @Override
    public void onPostInit() {
        VoiceAdView readStep = new VoiceAdView(this, chain, adDetail, voiceImage, tipView, tipsController,
                secondTipView, sloganView, countDownView);
        presenter.steps = Arrays.asList(readStep, new StepAdapter() {
            boolean granted; // a success sound that fails to play moves the chain on twice

            @Override
            public void start(StepCallback callback) {
                if (granted) {
                    return;
                }
                granted = true;
                LaunchUtils.grantReadingReward(adDetail.logId, adDetail.icpmOne);
                closeView.setVisibility(View.VISIBLE);
                ((StepChain) callback).proceed();
            }
        });
        presenter.proceed();
    }
}
