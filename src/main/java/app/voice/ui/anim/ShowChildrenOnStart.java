/*
 * Animator listener that, as the animation starts, makes every direct child of the reward view
 * fully opaque, so children faded out earlier show during the animation. Deeper descendants keep
 * their own alpha.
 */
package app.voice.ui.anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.meltara.speech.voicereadsdk.ui.widget.XlxVoiceRewardView;

public class ShowChildrenOnStart extends AnimatorListenerAdapter {

    public final XlxVoiceRewardView rewardView;

    public ShowChildrenOnStart(XlxVoiceRewardView rewardView) {
        this.rewardView = rewardView;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        super.onAnimationStart(animation);
        for (int i = 0; i < rewardView.getChildCount(); i++) {
            rewardView.getChildAt(i).setAlpha(1f);
        }
    }
}
