/*
 * Base for full-screen exclusion-question dialogs. The constructor stores the ids and the
 * question, inflates the subclass layout, then runs initViews and bindData, so subclasses override
 * those hooks to find and fill their own views. bindData shows the question text and decides when
 * the back view appears; tapping back reports a close event and dismisses. Subclasses pass a
 * chosen answer to submitAnswer, which reports it, may persist a flag, posts it to the server and
 * closes the dialog.
 */
package app.dialog;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.meltara.speech.voicereadsdk.R;
import com.meltara.speech.voicereadsdk.bean.resp.DuplicatesExcludeQuestion;
import com.meltara.speech.voicereadsdk.bean.resp.DuplicatesExcludeQuestionAnswers;

import java.util.HashMap;
import java.util.Map;

import voicesdk.banner.VoiceSdkHelper;
import voicesdk.util.VoiceUtils;
import app.api.AdApi;
import app.api.ReportApi;
import app.download.install.DebouncedClickListener;
import app.request.RequestParams;

public abstract class BaseExcludeQuestionDialog extends BaseDialog {
    public String logId;
    public String tagId;
    public DuplicatesExcludeQuestion question;
    public Context context;
    public TextView questionText;
    public View backView;

    /**
     * initViews and bindData run here, before any subclass constructor body or field initializer.
     * A subclass field assigned inside them must therefore have no initializer, or that
     * initializer would reset it after this constructor returns. setCancelable(false) leaves the
     * back view as the only close control this class adds.
     */
    public BaseExcludeQuestionDialog(Context context, String logId, String tagId, DuplicatesExcludeQuestion question) {
        super(context, R.style.xlx_voice_dialog);
        this.logId = logId;
        this.tagId = tagId;
        this.context = context;
        this.question = question;
        setContentView(getLayoutId());
        setCancelable(false);

        initViews();
        bindData();
    }

    public abstract int getLayoutId();

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void show() {
        // Window attributes are applied after super.show() so the shown window is stretched to
        // fill the screen in both directions; any Throwable from showing or resizing is swallowed.
        try {
            super.show();
            WindowManager.LayoutParams attributes = getWindow().getAttributes();
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
            attributes.height = WindowManager.LayoutParams.MATCH_PARENT;
            getWindow().setAttributes(attributes);
        } catch (Throwable throwable) {
        }
    }

    public void initViews() {
        questionText = findViewById(R.id.xlx_voice_tv_question);
        backView = findViewById(R.id.xlx_voice_iv_back);
        backView.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSingleClick(View v) {
                ReportApi.reportEvent("exclude_question_close_click");
                dismiss();
            }
        });
    }

    public void bindData() {
        try {
            questionText.setText(question.getQuestion());
            ReportApi.reportEvent("exclude_question_view");

            // Close type 1 shows the back view: at once when closeShowTime is zero or less,
            // otherwise through ShowViewRunnable posted on the main looper after closeShowTime
            // seconds (3 gives 3000 ms). Any other type hides it. A Throwable anywhere in this
            // block skips the remaining steps.
            if (question.getCloseType() == 1) {
                if (question.getCloseShowTime() > 0) {
                    new Handler(Looper.getMainLooper()).postDelayed(new ShowViewRunnable(this), question.getCloseShowTime() * 1000);
                } else {
                    backView.setVisibility(View.VISIBLE);
                }
            } else {
                backView.setVisibility(View.INVISIBLE);
            }
        } catch (Throwable throwable) {
        }
    }

    public void submitAnswer(DuplicatesExcludeQuestionAnswers answer) {
        Map<String, Object> params = new HashMap<>();
        params.put("question_key", answer.getKey());
        params.put("question_key_text", answer.getText());
        params.put("question", question.getQuestion());
        ReportApi.reportEventWithParams("exclude_question_click", params);
        // Only answer key 1 stores the duplicates_exclude_question flag, and apply() writes it
        // asynchronously. The server call below is sent for every answer, with the key as
        // historyInstall.
        if (answer.getKey() == 1) {
            SharedPreferences.Editor edit = VoiceUtils.getPrefs().edit();
            edit.putBoolean("duplicates_exclude_question", true);
            edit.apply();
        }

        AdApi adApi = AdApi.AdApiHolder.instance;
        Map<String, Object> body = new HashMap<>();
        body.put("logId", logId);
        body.put("tagId", tagId);
        body.put("historyInstall", answer.getKey());
        VoiceSdkHelper.execute(adApi.service.submitHistoryInstall(RequestParams.of(body)));
        dismiss();
        VoiceUtils.showToastIfEnabled("感谢您的参与~~");
    }
}
