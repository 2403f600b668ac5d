/*
 * Question dialog that lists a DuplicatesExcludeQuestion's answers in a vertical RecyclerView and
 * sends the chosen answer to the inherited submitAnswer. initViews must run before bindData,
 * because bindData uses the recyclerView that initViews finds. The adapter built there owns two
 * animated icons, which dismiss stops.
 */
package app.dialog;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meltara.speech.voicereadsdk.R;
import com.meltara.speech.voicereadsdk.bean.resp.DuplicatesExcludeQuestion;

import app.decoration.SpaceItemDecoration;
import ui.adapter.QuestionAnswerAdapter;
import voicesdk.util.VoiceUtils;

public class DuplicatesExcludeDialog extends BaseExcludeQuestionDialog {
    public RecyclerView recyclerView;
    public QuestionAnswerAdapter questionAdapter;

    @Override
    public void dismiss() {
        super.dismiss();
        if (questionAdapter != null) {
            if (questionAdapter.firstIcon != null) {
                questionAdapter.firstIcon.clearAnimation();
            }
            if (questionAdapter.secondIcon != null) {
                questionAdapter.secondIcon.clearAnimation();
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.xlx_voice_dialog_duplicates_exclude_dark_question;
    }

    @Override
    public void initViews() {
        super.initViews();
        // Zero dim leaves the screen behind the dialog fully visible.
        getWindow().setDimAmount(0);
        recyclerView = findViewById(R.id.xlx_voice_rv_question);
    }

    @Override
    public void bindData() {
        super.bindData();
        // Any failure here, such as a null recyclerView or question, is swallowed and leaves the
        // list without an adapter.
        try {
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            recyclerView.addItemDecoration(new SpaceItemDecoration(0, VoiceUtils.dpToPxSdk(8.0f), 0, 0, 0, 0));
            questionAdapter = new QuestionAnswerAdapter(
                    question.getAnswers(), true, question.isTips());
            questionAdapter.answerListener = this::submitAnswer;
            recyclerView.setAdapter(questionAdapter);
        } catch (Throwable ignore) {

        }
    }

    public DuplicatesExcludeDialog(Context context, String adId, String logId, DuplicatesExcludeQuestion question) {
        super(context, adId, logId, question);
    }
}
