/*
 * Builds a quit-confirmation dialog for a question-answer ad flow from an AdvertQaQuitTip. The
 * constructor does all the work: it binds the views, reports a view event, fills six texts from
 * the tips and wires two buttons. The confirm button only dismisses, so the user stays where they
 * are. The cancel button reports the quit, reports the ad close under closeReportKey and calls
 * finishAll.
 */
package app.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.meltara.speech.voicereadsdk.R;
import com.meltara.speech.voicereadsdk.bean.resp.AdvertQaQuitTip;

import java.util.HashMap;

import app.api.ReportApi;
import app.download.install.ActivityStackManager;
import app.download.install.DebouncedClickListener;
import voicesdk.util.VoiceUtils;

public class QuestionQuitDialog extends BaseDialog {
    public static final int DEFAULT_TYPE = 0;

    public QuestionQuitDialog(Context context, AdvertQaQuitTip quitTips, String closeReportKey) {
        super(context, R.style.xlx_voice_dialog);
        setContentView(R.layout.xlx_voice_dialog_question_quit_tip);
        TextView titleView = this.findViewById(R.id.xz_voice_dialog_title);
        TextView contentText = this.findViewById(R.id.xlx_voice_tv_content);
        TextView tipText = this.findViewById(R.id.xlx_voice_tv_tip);
        TextView confirmButton = this.findViewById(R.id.xlx_voice_tv_confirm);
        TextView readTipText = this.findViewById(R.id.xlx_voice_tv_read_tip);
        TextView cancelButton = this.findViewById(R.id.xlx_voice_tv_cancel);
        // underline text
        cancelButton.getPaint().setFlags(8);
        cancelButton.getPaint().setAntiAlias(true);
        // This event is reported during construction, so it fires even if the dialog is never
        // shown.
        ReportApi.reportEvent("no_reading_exit_view");

        // A throw, such as from a null quitTips, stops the remaining setText calls and leaves
        // those views with their layout text.
        try {
            titleView.setText(quitTips.getTitle());
            contentText.setText(quitTips.getMessage());
            tipText.setText(quitTips.getTip());
            confirmButton.setText(quitTips.getButton());
            readTipText.setText(quitTips.getReadTip());
            cancelButton.setText(quitTips.getGiveTip());
        } catch (Throwable e) {
        }

        confirmButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSingleClick(View v) {
                QuestionQuitDialog.this.dismiss();
            }
        });
        cancelButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSingleClick(View v) {
                QuestionQuitDialog.this.dismiss();
                HashMap<String, Object> params = new HashMap<>();
                // The quit click carries reading_tosave_quit_type set to 1 in its parameter map.
                params.put("reading_tosave_quit_type", 1);
                ReportApi.reportEventWithParams("reading_tosave_quit_click", params);
                VoiceUtils.reportAdClose(closeReportKey);
                // finishAll comes last, after both reports have been issued.
                ActivityStackManager.InstanceHolder.INSTANCE.finishAll();
            }
        });
    }
}
