package ui.adapter;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.meltara.speech.voicereadsdk.R;
import com.meltara.speech.voicereadsdk.bean.resp.AdvertQaAnswer;

import app.voice.reading.ListRecyclerAdapter;

/**
 * The answers of a spoken quiz; once the right one is known it is highlighted and pulses.
 */
public class AnswerAdapter extends ListRecyclerAdapter<AdvertQaAnswer> {

    public String correctAnswer;
    public View highlightView;
    public ObjectAnimator animator;

    public AnswerAdapter(int layoutId) {
        super(layoutId);
    }

    @Override
    public void bindItem(ItemViewHolder holder, AdvertQaAnswer answer) {
        TextView answerView = holder.findView(R.id.xlx_voice_tv_answer);
        answerView.setText(answer.getAnswer());
        boolean correct = answer.getAnswer() != null && answer.getAnswer().equals(correctAnswer);
        answerView.setTextColor(correct ? Color.parseColor("#FFFF5A3C") : Color.WHITE);
        if (animator != null && (correct || holder.itemView == highlightView)) {
            animator.cancel();
            highlightView.setAlpha(1f);
        }
        if (correct) {
            highlightView = holder.itemView;
            animator = ObjectAnimator.ofFloat(highlightView, "alpha", 1f, 0.4f, 1f);
            animator.setDuration(800);
            animator.setRepeatCount(ValueAnimator.INFINITE);
            animator.start();
        }
    }
}
