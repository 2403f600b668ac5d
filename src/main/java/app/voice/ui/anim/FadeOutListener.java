/*
 * Animator listener that, when a fade ends, leaves the image fully transparent. Only when it was
 * built with View.VISIBLE does it pass the end event on to the reward view's own animatorListener,
 * and only if one is set.
 */
package app.voice.ui.anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.widget.ImageView;

import com.meltara.speech.voicereadsdk.ui.widget.XlxVoiceRewardView;

public class FadeOutListener extends AnimatorListenerAdapter {

    public final XlxVoiceRewardView rewardView;

    public final ImageView imageView;

    public final int visibilityFlag;

    public FadeOutListener(XlxVoiceRewardView rewardView, ImageView img, int visibility) {
        this.rewardView = rewardView;
        this.imageView = img;
        visibilityFlag = visibility;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        // The alpha is forced to 0 even when the animation was cancelled partway, since
        // onAnimationEnd also follows a cancel.
        imageView.setAlpha(0f);
        if (visibilityFlag == View.VISIBLE) {
            if (rewardView.animatorListener != null) {
                rewardView.animatorListener.onAnimationEnd(animation);
            }
        }
    }
}
