package com.meltara.speech.voicereadsdk.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The countdown text above the record button.
 */
public class CountDownTextView extends CountDownView {

    public CountDownTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
