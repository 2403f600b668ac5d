package com.meltara.speech.voicereadsdk.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The pressing-hand guide over the record button.
 */
public class GestureGuideView extends FrameLayout {

    public GestureGuideView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
