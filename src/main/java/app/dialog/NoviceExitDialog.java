/*
 * Non-cancelable dialog for leaving reading early. It reports a view event, fills its texts from
 * ReadingPageExit when one is given, and offers three actions. Confirm and view-tips each report
 * an event, call the matching ExitListener method if a listener was set after construction, and
 * dismiss. Cancel reports an event, records an ad close for adId, dismisses and finishes all
 * activities on the stack.
 */
package app.dialog;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.meltara.speech.voicereadsdk.R;
import com.meltara.speech.voicereadsdk.bean.ReadingPageExit;

import voicesdk.util.VoiceUtils;
import app.api.ReportApi;
import app.download.install.ActivityStackManager;
import app.download.install.DebouncedClickListener;

public class NoviceExitDialog extends BaseDialog {

    public TextView rewardText;
    public TextView confirmText;
    public TextView cancelText;
    public TextView helpText;
    public ExitListener listener;

    public NoviceExitDialog(Context context, String adId, ReadingPageExit exitRemind) {
        super(context, R.style.xlx_voice_dialog);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        setContentView(LayoutInflater.from(context).inflate(R.layout.xlx_voice_dialog_novice_exits_retain, null));
        rewardText = findViewById(R.id.xlx_voice_tv_reward);
        confirmText = findViewById(R.id.xlx_voice_tv_confirm);
        cancelText = findViewById(R.id.xlx_voice_tv_cancel);
        // setFlags replaces every paint flag with underline alone, so anti-aliasing is switched
        // back on right after; the same pair is applied to helpText.
        cancelText.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        cancelText.getPaint().setAntiAlias(true);
        helpText = findViewById(R.id.xlx_voice_tv_help);
        helpText.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        helpText.getPaint().setAntiAlias(true);
        TextView questionTipText = findViewById(R.id.xlx_voice_tv_question_tip);
        TextView contentText = findViewById(R.id.xlx_voice_tv_content);

        ReportApi.reportEvent("no_reading_exit_view");
        // With a null exitRemind the layout's own texts stay. Otherwise the reward line reads
        // title【defaultReward】, so title Bonus and reward 0.5 give Bonus【0.5】.
        if (exitRemind != null) {
            rewardText.setText(exitRemind.title + "【" + exitRemind.defaultReward + "】");
            questionTipText.setText(exitRemind.tip);
            contentText.setText(exitRemind.content);
            confirmText.setText(exitRemind.button);
            cancelText.setText(exitRemind.cancelButton);
        }
        confirmText.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSingleClick(View v) {
                ReportApi.reportEvent("to_read_click");
                if (listener != null) {
                    listener.onConfirm();
                }
                dismiss();
            }
        });
        cancelText.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSingleClick(View v) {
                ReportApi.reportEvent("give_up_click");
                // The ad close is reported before dismissing, and finishAll runs last, after the
                // dialog is already dismissed.
                VoiceUtils.reportAdClose(adId);
                dismiss();
                ActivityStackManager.InstanceHolder.INSTANCE.finishAll();
            }
        });
        helpText.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSingleClick(View v) {
                ReportApi.reportEvent("view_tips_click");
                if (listener != null) {
                    listener.onViewTips();
                }
                dismiss();
            }
        });
    }

    /**
     * Assigned to listener after construction and called only by the confirm and help clicks; with
     * a null listener those clicks just dismiss.
     */
    public interface ExitListener {
        void onConfirm();

        void onViewTips();
    }
}
