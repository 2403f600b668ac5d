/*
 * Concrete exclusion-question dialog that lists the question's answers in a vertical RecyclerView.
 * The base constructor calls the initViews and bindData overrides here, which find the list and
 * attach an adapter whose answer callback is submitAnswer. Closing also stops the adapter's icon
 * animations.
 */
package app.dialog;

import android.content.Context;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meltara.speech.voicereadsdk.R;
import com.meltara.speech.voicereadsdk.bean.resp.DuplicatesExcludeQuestion;

import voicesdk.util.VoiceUtils;
import ui.adapter.QuestionAnswerAdapter;
import app.decoration.SpaceItemDecoration;

public class DuplicatesExcludeQuestionDialog extends BaseExcludeQuestionDialog {

    /**
     * These fields have no initializers because they are assigned from the base constructor's
     * hooks; an initializer would run afterwards and overwrite them.
     */
    public RecyclerView recyclerView;
    public QuestionAnswerAdapter adapter;

    public DuplicatesExcludeQuestionDialog(Context context, String logId, String tagId, DuplicatesExcludeQuestion question) {
        super(context, logId, tagId, question);
    }

    @Override
    public void show() {
        try {
            super.show();
            WindowManager.LayoutParams attributes = getWindow().getAttributes();
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
            attributes.height = WindowManager.LayoutParams.MATCH_PARENT;
            getWindow().setAttributes(attributes);
        } catch (Throwable throwable) {
        }
    }

    @Override
    public void initViews() {
        super.initViews();
        recyclerView = findViewById(R.id.xlx_voice_rv_question);
    }

    @Override
    public int getLayoutId() {
        return R.layout.xlx_voice_dialog_duplicates_exclude_question;
    }

    @Override
    public void bindData() {
        // super.bindData() fills the question and the back view first. The list setup below sits
        // outside that method's try block, so a failure here propagates out of the constructor.
        super.bindData();
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.addItemDecoration(new SpaceItemDecoration(0, VoiceUtils.dpToPxSdk(8.0F), 0, 0, 0, 0));
        adapter = new QuestionAnswerAdapter(question.getAnswers(), false, question.isTips());
        adapter.answerListener = this::submitAnswer;
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (adapter != null) {
            if (adapter.firstIcon != null) {
                adapter.firstIcon.clearAnimation();
            }
            if (adapter.secondIcon != null) {
                adapter.secondIcon.clearAnimation();
            }
        }
    }
}
