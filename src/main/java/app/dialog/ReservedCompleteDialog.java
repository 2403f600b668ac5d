/*
 * Dialog shown after a reservation is made. It shows the ad icon, title and tips, and spins a
 * success image without end while the dialog is started. It relies on the CountDownDialog parent
 * for the countdown, writing each tick into the confirm button as button text plus the seconds
 * left. A confirm click calls closeDialog. Opening is reported from onCreate.
 */
package app.dialog;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import com.meltara.speech.voicereadsdk.R;
import com.meltara.speech.voicereadsdk.bean.resp.MultipleRewardAdResult;
import com.meltara.speech.voicereadsdk.ui.widget.XlxVoiceCircleBorderImageView;

import app.api.ReportApi;
import app.download.install.DebouncedClickListener;
import voicesdk.util.VoiceUtils;

/**
 * @Description: 预约完成者弹窗
 */
public class ReservedCompleteDialog extends CountDownDialog {
    public Context context;
    public ImageView successImage;
    public TextView confirmText;
    public TextView introduceText;
    public TextView rewardText;
    public MultipleRewardAdResult result;
    public TextView adNameText;
    public XlxVoiceCircleBorderImageView adIcon;
    private ObjectAnimator anim;

    public ReservedCompleteDialog(Context context, MultipleRewardAdResult data) {
        super(context, R.style.xlx_voice_dialog);
        this.context = context;

        setContentView(R.layout.xlx_voice_dialog_multiple_reward_reserved_complete);

        result = data;
        setCancelable(false);
        successImage = findViewById(R.id.xlx_voice_iv_success_anim);
        confirmText = findViewById(R.id.xlx_voice_tv_confirm);
        introduceText = findViewById(R.id.xlx_voice_tv_introduce);
        rewardText = findViewById(R.id.xlx_voice_tv_reward);
        adNameText = findViewById(R.id.xlx_voice_ad_name);
        adIcon = findViewById(R.id.xlx_voice_iv_ad_icon);

        // One full turn every 5 seconds at constant speed, repeated without end.
        anim = ObjectAnimator.ofFloat(successImage, "rotation", 0f, 360f);
        anim.setDuration(5000);
        anim.setRepeatCount(ValueAnimator.INFINITE);
        anim.setInterpolator(new LinearInterpolator());
        // Started in the constructor. onStart restarts it only when it is not already running, and
        // onStop cancels it, so it runs only while the dialog is visible.
        anim.start();

        VoiceUtils.getImageLoader().loadImage(this.context, result.getIconUrl(), adIcon);
        adNameText.setText(result.getAdTitle());
        introduceText.setText(result.getTipsThree());
        confirmText.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSingleClick(View v) {
                closeDialog();
            }
        });

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ReportApi.reportEvent("preservecomplete_page_view");
    }

    @Override
    public void onStart() {
        super.onStart();
        // After onStop has cancelled it, isStarted is false, so showing the dialog again restarts
        // the spin.
        if (!anim.isStarted()) {
            anim.start();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        anim.cancel();
    }


    @Override
    public void show() {
        try {
            super.show();
            // Only the width is stretched. The height stays as the style and layout give it.
            // Errors while showing are swallowed.
            WindowManager.LayoutParams params = getWindow().getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            getWindow().setAttributes(params);
        } catch (Throwable e) {
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Seconds are rounded, not truncated. 4,600 ms left gives 4.6, which rounds to 5, so the
        // text is btnText plus "(5)".
        confirmText.setText(result.getBtnText() + "(" + Math.round(millisUntilFinished / (float) 1000) + ")");
    }
}
