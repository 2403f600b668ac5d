/*
 * Shows a non-cancelable reward-complete dialog whose confirm button counts down. The constructor
 * inflates the layout and binds the views at once, so the fields are ready before show. onCreate
 * reports a page view unless reportDisabled is set, and show widens the window. onTick, overridden
 * from CountDownDialog, rewrites the button text with the seconds left.
 */
package app.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.TextView;

import com.meltara.speech.voicereadsdk.R;

import app.api.ReportApi;
import voicesdk.banner.VoiceSdkHelper;

public class ExperienceRewardDialog extends CountDownDialog {
    public TextView rewardText;
    public TextView confirmButton;
    /**
     * Defaults to false. Set it before the first show, because onCreate runs then and checks it
     * only once.
     */
    public boolean reportDisabled;

    public ExperienceRewardDialog(Context context) {
        super(context, R.style.xlx_voice_dialog);
        setContentView(R.layout.xlx_voice_dialog_multiple_reward_task_complete);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        TextView titleView = findViewById(R.id.xlx_voice_tv_title);
        this.rewardText    = findViewById(R.id.xlx_voice_tv_reward);
        this.confirmButton = findViewById(R.id.xlx_voice_tv_confirm);
        TextView dialogTitleView = findViewById(R.id.xz_voice_dialog_title);
        this.confirmButton.setOnClickListener(new ExperienceRewardClickListener(this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!this.reportDisabled) {
            ReportApi.reportEvent("experiencereward_page_view");
        }

    }

    @Override
    public void show() {
        try {
            super.show();
            // stretch the dialog to full width
            WindowManager.LayoutParams attributes = this.getWindow().getAttributes();
            attributes.width = -1;
            this.getWindow().setAttributes(attributes);
        } catch (Throwable e) {
        }

    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Seconds are rounded to the nearest whole number: 2600 ms gives 3 and 1400 ms gives 1, so
        // the label reads 知道了(3) and later 知道了(1).
        this.confirmButton.setText(VoiceSdkHelper.newBuilder("知道了(")
                .append(Math.round((float)millisUntilFinished / 1000.0F))
                .append(")").toString());
    }
}
