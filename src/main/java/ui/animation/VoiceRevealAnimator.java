/*
 * Animation step that reveals the voice image panel. It makes the root visible, flips the image
 * layout from rotationX -90 to 0, and fades a background view in over 500 ms. When the animation
 * ends, it advances the step chain. Then, if showGuide is set, it either starts a countdown before
 * the guide appears (new-user guide enabled and a positive wait) or finishes the countdown and
 * shows the guide at once. start() reads pageConfig from the chain's state right after starting
 * the animator, and the end handler reads that field.
 */
package ui.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

import com.meltara.speech.voicereadsdk.bean.resp.PageConfig;
import com.meltara.speech.voicereadsdk.bean.resp.SingleAdDetailResult;
import com.meltara.speech.voicereadsdk.ui.widget.CountDownView;
import com.meltara.speech.voicereadsdk.ui.widget.XlxVoiceCustomVoiceImage;

import app.step.AnimStep;
import app.step.Step.StepCallback;
import app.step.StepChain;

/**
 * 语音配图展现动画
 */
public class VoiceRevealAnimator extends AnimStep {

    public final View rootView;
    public final CountDownView countDownView;
    public final boolean showGuide;

    public View guideView;
    public XlxVoiceCustomVoiceImage voiceImage;
    public View alphaView;
    public SingleAdDetailResult adDetail;
    public PageConfig pageConfig;


    public VoiceRevealAnimator(View rootView, XlxVoiceCustomVoiceImage image, View backgroundView, View guideView,
                               CountDownView countDownView, boolean showGuide, SingleAdDetailResult adDetail) {
        this.rootView = rootView;
        this.voiceImage = image;
        this.alphaView = backgroundView;
        this.countDownView = countDownView;
        this.showGuide = showGuide;
        this.guideView = guideView;
        this.adDetail = adDetail;
    }

    @Override
    public void prepare() {
        rootView.setVisibility(View.VISIBLE);
    }

    @Override
    public Animator createAnimator() {
        // The layout starts edge-on at -90 and is made visible only when the flip begins.
        voiceImage.getVoiceImageLayout().setRotationX(-90);

        // No duration is set on the flip, so it uses the animator default while the fade runs 500
        // ms.
        ObjectAnimator ltrAnimator = ObjectAnimator.ofFloat(voiceImage.getVoiceImageLayout(), "rotationX", -90, 0);
        ltrAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                voiceImage.getVoiceImageLayout().setVisibility(View.VISIBLE);
            }
        });

        alphaView.setAlpha(0);
        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(alphaView, "alpha", 0, 1);
        alphaAnimator.setDuration(500);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(ltrAnimator).with(alphaAnimator);
        return animatorSet;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        animator = null;
        if (callback != null) {
            ((StepChain) callback).proceed();
        }
        if (showGuide) {
            // 有配置（且是新人的情况下、才弹出引导）
            boolean isNew = pageConfig != null && pageConfig.spotVoice.showNewUserGuide;
            if (isNew) {
                try {
                    // The wait comes from readingTips: a value of 5 starts a 5-second countdown,
                    // and GuideCountDownListener handles its events; 0 or less shows the guide
                    // now.
                    if (adDetail != null && adDetail.readingTips.getCloseWaitSecond() > 0) {
                        // 需要等待的秒数从 readingTips 中获取
                        countDownView.setOnCountDownListener(new GuideCountDownListener(this));
                        countDownView.startCountDown(adDetail.readingTips.getCloseWaitSecond());
                    } else {
                        countDownView.finishCountDown();
                        guideView.setVisibility(View.VISIBLE);
                    }
                } catch (Throwable e) {
                    // Any exception, such as missing readingTips, falls back to finishing the
                    // countdown and showing the guide.
                    countDownView.finishCountDown();
                    guideView.setVisibility(View.VISIBLE);
                }
            } else {
                countDownView.finishCountDown();
                guideView.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void start(StepCallback callback) {
        // Stores the callback before starting so onAnimationEnd can advance the chain; the
        // callback must be a StepChain because its state is read.
        this.callback = callback;
        rootView.setVisibility(View.VISIBLE);
        animator = createAnimator();
        animator.addListener(this);
        animator.start();
        pageConfig = ((StepChain) callback).state.pageConfig;
    }
}
