/*
 * Exit confirmation whose texts come from a ClickPageExitAlter; its view event is reported when
 * the dialog is constructed, not when it is shown. Confirm reports a read click, closes the dialog
 * and, through the exitListener cast below, stops retries on the host's openPackageGuide and
 * resumes its presenter. Cancel reports a give-up, closes the dialog, reports the ad close for
 * adId and finishes every activity tracked by ActivityStackManager.
 */
package app.dialog;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.meltara.speech.voicereadsdk.R;
import com.meltara.speech.voicereadsdk.bean.resp.ClickPageExitAlter;
import com.meltara.speech.voicereadsdk.ui.activity.mutual.SpeechVoiceOpenActivity;

import app.api.ReportApi;
import app.download.install.ActivityStackManager;
import app.download.install.DebouncedClickListener;
import ui.animation.OpenPackageGuide;
import voicesdk.util.VoiceUtils;

public class RedPackageExitDialog extends BaseDialog {

    public ExitListener exitListener;

    public RedPackageExitDialog(@NonNull Context context, ClickPageExitAlter alter, String adId) {
        super(context, R.style.xlx_voice_dialog);
        setContentView(R.layout.xlx_voice_dialog_open_red_package_exit_tip);

        TextView titleView = findViewById(R.id.xz_voice_dialog_title);
        TextView contentView = findViewById(R.id.xlx_voice_tv_content);
        TextView tipView = findViewById(R.id.xlx_voice_tv_tip);
        TextView confirmView = findViewById(R.id.xlx_voice_tv_confirm);
        TextView cancelView = findViewById(R.id.xlx_voice_tv_cancel);
        // Underline plus antialiasing makes the cancel text look like a link.
        cancelView.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        cancelView.getPaint().setAntiAlias(true);
        ReportApi.reportEvent("no_reading_exit_view");
        // A null alter or a failing getter is swallowed. Texts set before the failure stay, and
        // the rest keep the layout's defaults.
        try {
            titleView.setText(alter.getTitle());
            contentView.setText(alter.getMessage());
            tipView.setText(alter.getTip());
            confirmView.setText(alter.getButton());
            cancelView.setText(alter.getGiveTip());
        } catch (Throwable ignore) {
        }

        confirmView.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSingleClick(View v) {
                ReportApi.reportEvent("to_read_click");
                dismiss();
                // Without an exitListener, the confirm tap only reports and closes.
                if (exitListener != null) {
                    // exitListener is cast to ExitTipListener, so any other ExitListener throws
                    // ClassCastException here. The cast reaches the host activity to turn off
                    // retry on openPackageGuide and resume its steps.
                    OpenPackageGuide openPackageGuide = ((SpeechVoiceOpenActivity.DialogCallback.ExitTipListener) exitListener).parent.activity.openPackageGuide;
                    if (openPackageGuide != null) {
                        openPackageGuide.canRetry = false;
                    }
                    ((SpeechVoiceOpenActivity.DialogCallback.ExitTipListener) exitListener).parent.activity.presenter.resume();
                }
            }
        });
        cancelView.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSingleClick(View v) {
                ExitListener listener = exitListener;
                ReportApi.reportEvent("give_up_click");
                dismiss();
                // The ad close for adId is reported before ActivityStackManager finishes every
                // tracked activity.
                VoiceUtils.reportAdClose(adId);
                ActivityStackManager.InstanceHolder.INSTANCE.finishAll();
            }
        });
    }

    /**
     * Empty marker type; its only use in this code is the cast to ExitTipListener in the confirm
     * handler.
     */
    public interface ExitListener {

    }
}
