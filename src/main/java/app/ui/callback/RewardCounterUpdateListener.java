package app.ui.callback;

import android.animation.ValueAnimator;

import app.download.install.FormatUtils;
import com.meltara.speech.voicereadsdk.ui.activity.SpeechVoiceMultipleRewardSingleActivity;

import java.math.BigDecimal;

/**
 * Animator update listener that writes each animated reward value into the activity's reward
 * amount view.
 */
public class RewardCounterUpdateListener implements ValueAnimator.AnimatorUpdateListener{


    public final SpeechVoiceMultipleRewardSingleActivity activity;
    public final boolean integerMode;


    public RewardCounterUpdateListener(SpeechVoiceMultipleRewardSingleActivity activity, boolean integerMode) {
        this.activity = activity;
        this.integerMode = integerMode;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The value is parsed from its string form into a BigDecimal, so Integer and Float
        // animators both work. Example: 12.7 shows as 12 in integer mode, because intValue
        // truncates; otherwise it goes through FormatUtils.formatDecimal as a float.
        BigDecimal decimal = new BigDecimal(animation.getAnimatedValue().toString());
        activity.rewardAmountView.setText(integerMode ? String.valueOf(decimal.intValue()) : FormatUtils.formatDecimal(
                decimal.floatValue()));
    }
}
