/*
 * Forwards a debounced click on one answer option to the QuestionAnswerAdapter's answerListener,
 * passing the answers object captured at construction.
 */
package ui.adapter;

import android.view.View;

import com.meltara.speech.voicereadsdk.bean.resp.DuplicatesExcludeQuestionAnswers;

import app.download.install.DebouncedClickListener;

//– 每个选项的点击：委托给外层提供的监听器
public class QaOptionClick extends DebouncedClickListener {

    //- holder 持有外层适配器实例，读取其 listener
    public final QuestionAnswerAdapter holder;
    public final DuplicatesExcludeQuestionAnswers answers;

    public QaOptionClick(QuestionAnswerAdapter h,
                  DuplicatesExcludeQuestionAnswers a) {
        super();
        holder = h;
        answers = a;
    }

    @Override
    public void onSingleClick(View v) {
        // The listener is read at click time, so it can be set after this handler is built. If
        // none is set, the click does nothing.
        QuestionAnswerAdapter.OnAnswerClickListener cb = holder.answerListener;
        if (cb != null) cb.onAnswerClick(answers);
    }
}
