/*
 * When the first animation ends, hides the adapter's hiddenView and, if animatedView is set, runs
 * a second scale animation on it that AnswerScaleListener observes. Both views are read from the
 * QuestionAnswerAdapter at end time, not at construction.
 */
package ui.adapter;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

/**
 * 动画结束后隐藏 hiddenView，并对 animatedView 执行一次缩小（0.8×）再复原的动画，
 * 二次动画交给 AnswerScaleListener 监听。
 */
public class ScaleAnimationListener implements Animation.AnimationListener {
    public final QuestionAnswerAdapter owner;

    // 构造器注入外部适配器
    public ScaleAnimationListener(QuestionAnswerAdapter owner) {
        this.owner = owner;
    }

    /** 动画开始事件，无操作 */
    @Override
    public void onAnimationStart(Animation animation) {
        // 空实现
    }

    /** 动画重复事件，无操作 */
    @Override
    public void onAnimationRepeat(Animation animation) {
        // 空实现
    }

    /**
     * 动画结束后执行：
     * 1. 隐藏 hiddenView
     * 2. animatedView 不为空时，执行缩小后复原的二次动画
     * 3. 二次动画由 AnswerScaleListener 监听
     */
    @Override
    public void onAnimationEnd(Animation animation) {
        // 隐藏 hiddenView
        owner.hiddenView.setVisibility(View.INVISIBLE);

        // 二次缩放动画
        if (owner.animatedView != null) {
            // The pivot at 0f, 0f relative to the view keeps its top-left corner fixed while it
            // shrinks to 0.8.
            ScaleAnimation secondScale =
                    new ScaleAnimation(
                            1f, 0.8f,
                            1f, 0.8f,
                            Animation.RELATIVE_TO_SELF, 0f,
                            Animation.RELATIVE_TO_SELF, 0f
                    );
            secondScale.setDuration(500);
            // REVERSE with a repeat count of 1 plays forward once and back once, 1000 ms in total,
            // ending at full size.
            secondScale.setRepeatMode(Animation.REVERSE);
            secondScale.setRepeatCount(1);

            // 二次动画的监听
            secondScale.setAnimationListener(
                    new AnswerScaleListener(owner)
            );
            owner.animatedView.startAnimation(secondScale);
        }
    }

}
