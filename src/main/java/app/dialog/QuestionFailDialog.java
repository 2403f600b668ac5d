/*
 * Shows a question-failure tip dialog. A view event is reported on construction, the title,
 * message, tip and button texts come from AdvertQaFailTip, and the confirm button only dismisses.
 */
package app.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.meltara.speech.voicereadsdk.R;
import com.meltara.speech.voicereadsdk.bean.resp.AdvertQaFailTip;

import app.api.ReportApi;
import app.download.install.DebouncedClickListener;

/**
 * 问答失败提示弹框
 */
public class QuestionFailDialog extends BaseDialog {

    public static final int DEFAULT_TYPE = 0;

    public QuestionFailDialog(Context context, AdvertQaFailTip advertQaFailTip) {
        super(context, R.style.xlx_voice_dialog);

        ReportApi.reportEvent("operate_remind_view");

        setContentView(R.layout.xlx_voice_dialog_question_fail_tip);

        TextView xlx_voice_dialog_title = findViewById(R.id.xz_voice_dialog_title);
        TextView xlx_voice_tv_content = findViewById(R.id.xlx_voice_tv_content);
        TextView xlx_voice_tv_tip = findViewById(R.id.xlx_voice_tv_tip);
        TextView xlx_voice_tv_confirm = findViewById(R.id.xlx_voice_tv_confirm);
        // The setters run in order inside one try, so a Throwable (for example from a null
        // advertQaFailTip) leaves that view and every later one with its layout text, and the
        // constructor still goes on to attach the confirm listener.
        try {
            xlx_voice_dialog_title.setText(advertQaFailTip.getTitle());
            xlx_voice_tv_content.setText(advertQaFailTip.getMessage());
            xlx_voice_tv_tip.setText(advertQaFailTip.getTip());
            xlx_voice_tv_confirm.setText(advertQaFailTip.getButton());
        } catch (Throwable throwable) {

        }


        xlx_voice_tv_confirm.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSingleClick(View v) {
                dismiss();
            }
        });
    }
}
