package ui.adapter;

import android.view.View;
import android.view.animation.Animation;

/**
 * The second answer's hint has pulsed: it goes too.
 */
public class AnswerScaleListener implements Animation.AnimationListener {
    public final QuestionAnswerAdapter owner;

    public AnswerScaleListener(QuestionAnswerAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        owner.animatedView.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
