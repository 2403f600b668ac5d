package com.meltara.speech.voicereadsdk.ui.activity.mutual;

import android.view.View;
import android.widget.TextView;

import com.meltara.speech.voicereadsdk.R;
import com.meltara.speech.voicereadsdk.bean.resp.ClickPageExitAlter;
import com.meltara.speech.voicereadsdk.bean.resp.PageConfig;
import com.meltara.speech.voicereadsdk.ui.widget.GestureGuideView;
import com.meltara.speech.voicereadsdk.ui.widget.XfermodeTextView;
import com.meltara.speech.voicereadsdk.ui.widget.XlxVoiceCustomVoiceImage;

import java.util.Arrays;

import app.dialog.RedPackageExitDialog;
import app.download.install.ActivityStackManager;
import app.download.install.LaunchUtils;
import app.step.StepAdapter;
import app.step.StepChain;
import app.ui.callback.BaseVoiceActivity;
import ui.animation.OpenPackageGuide;

/**
 * The red-packet page: hold the button and speak to open the ad's red packet, which grants the
 * reward. Leaving before it is open asks the user to stay.
 */
public class SpeechVoiceOpenActivity extends BaseVoiceActivity {

    public OpenPackageGuide openPackageGuide;
    public XlxVoiceCustomVoiceImage voiceImage;
    public TextView tipView;
    public XfermodeTextView sloganView;
    public TextView statusView;
    public GestureGuideView gestureView;
    public View closeView;

    /**
     * What the page's dialogs call back into.
     */
    public static class DialogCallback {
        public final SpeechVoiceOpenActivity activity;

        public DialogCallback(SpeechVoiceOpenActivity activity) {
            this.activity = activity;
        }

        public static class ExitTipListener implements RedPackageExitDialog.ExitListener {
            public final DialogCallback parent;

            public ExitTipListener(DialogCallback parent) {
                this.parent = parent;
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.xlx_voice_activity_open_package;
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public void initData() {
    }

    @Override
    public void initViews() {
        ((TextView) findViewById(R.id.xlx_voice_tv_ad_name)).setText(adDetail.adName);
        sloganView = findViewById(R.id.xlx_voice_tv_ad_content);
        sloganView.setText(adDetail.adContent);
        tipView = findViewById(R.id.xlx_voice_detail_ad_tip);
        voiceImage = findViewById(R.id.xlx_voice_detail_record_btn);
        gestureView = findViewById(R.id.xlx_voice_guide_microphone);
        statusView = findViewById(R.id.xlx_voice_tv_status);
        closeView = findViewById(R.id.xlx_voice_iv_close);
    }

    @Override
    public void initListeners() {
        closeView.setOnClickListener(v -> onBackPressed());
    }

    /**
     * Opening the packet, then the reward.
     */
    @Override
    public void onPostInit() {
        openPackageGuide = new OpenPackageGuide(adDetail, voiceImage, tipView, sloganView, statusView, gestureView);
        presenter.steps = Arrays.asList(openPackageGuide, new StepAdapter() {
            @Override
            public void start(StepCallback callback) {
                LaunchUtils.grantReadingReward(adDetail.logId, adDetail.icpmOne);
                ((StepChain) callback).proceed();
            }
        });
        presenter.proceed();
    }

    /**
     * Once the packet is open the page just closes; before that it asks to stay.
     */
    @Override
    public void onBackPressed() {
        if (presenter.state.completed) {
            ActivityStackManager.InstanceHolder.INSTANCE.finishAll();
            return;
        }
        presenter.pause();
        PageConfig config = presenter.state.pageConfig;
        ClickPageExitAlter alter = config == null ? null : config.clickPageExitAlter;
        RedPackageExitDialog dialog = new RedPackageExitDialog(this, alter, adDetail.adId);
        dialog.exitListener = new DialogCallback.ExitTipListener(new DialogCallback(this));
        dialog.show();
    }
}
