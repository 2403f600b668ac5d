package ui.animation;

import android.view.View;

import com.meltara.speech.voicereadsdk.ui.widget.CountDownView;

/**
 * Shows the reading guide once the close countdown ends.
 */
public class GuideCountDownListener implements CountDownView.OnCountDownListener {

    public final VoiceRevealAnimator animator;

    public GuideCountDownListener(VoiceRevealAnimator animator) {
        this.animator = animator;
    }

    @Override
    public void onFinish() {
        animator.guideView.setVisibility(View.VISIBLE);
    }
}
