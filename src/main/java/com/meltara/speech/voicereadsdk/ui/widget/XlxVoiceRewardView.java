package com.meltara.speech.voicereadsdk.ui.widget;

import android.animation.Animator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The reward shown after a reading; animatorListener hears when its animation ends.
 */
public class XlxVoiceRewardView extends FrameLayout {

    public Animator.AnimatorListener animatorListener;

    public XlxVoiceRewardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
