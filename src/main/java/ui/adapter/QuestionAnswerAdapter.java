package ui.adapter;

import android.graphics.Color;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.TextView;

import com.meltara.speech.voicereadsdk.R;
import com.meltara.speech.voicereadsdk.bean.resp.DuplicatesExcludeQuestionAnswers;

import java.util.List;

import app.voice.reading.ListRecyclerAdapter;

/**
 * The answers of the exclude-question survey, one row each; dark rows for the dark dialog. With
 * tips, a hint on the first two answers pulses once each.
 */
public class QuestionAnswerAdapter extends ListRecyclerAdapter<DuplicatesExcludeQuestionAnswers> {

    public interface OnAnswerClickListener {
        void onAnswerClick(DuplicatesExcludeQuestionAnswers answer);
    }

    public final boolean dark;
    public final boolean tips;
    public OnAnswerClickListener answerListener;
    public View firstIcon;
    public View secondIcon;
    public View hiddenView;
    public View animatedView;

    public QuestionAnswerAdapter(List<DuplicatesExcludeQuestionAnswers> answers, boolean dark, boolean tips) {
        super(R.layout.xlx_voice_item_question_answer);
        this.dark = dark;
        this.tips = tips;
        setItems(answers);
    }

    @Override
    public void bindItem(ItemViewHolder holder, DuplicatesExcludeQuestionAnswers answer) {
        TextView answerView = holder.findView(R.id.xlx_voice_tv_answer);
        answerView.setText(answer.getText());
        answerView.setTextColor(dark ? Color.WHITE : Color.parseColor("#FF222222"));
        holder.itemView.setOnClickListener(new QaOptionClick(this, answer));
        View icon = holder.findView(R.id.xlx_voice_iv_answer_tip);
        icon.setVisibility(tips && holder.getAdapterPosition() < 2 ? View.VISIBLE : View.INVISIBLE);
        if (!tips) {
            return;
        }
        if (holder.getAdapterPosition() == 0) {
            firstIcon = icon;
        } else if (holder.getAdapterPosition() == 1) {
            secondIcon = icon;
            hiddenView = firstIcon;
            animatedView = secondIcon;
            ScaleAnimation scale = new ScaleAnimation(1f, 0.8f, 1f, 0.8f,
                    Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f);
            scale.setDuration(500);
            scale.setRepeatMode(Animation.REVERSE);
            scale.setRepeatCount(1);
            scale.setAnimationListener(new ScaleAnimationListener(this));
            firstIcon.startAnimation(scale);
        }
    }
}
