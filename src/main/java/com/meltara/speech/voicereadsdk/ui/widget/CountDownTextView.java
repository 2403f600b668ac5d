package com.meltara.speech.voicereadsdk.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * The countdown text above the record button.
 */
public class CountDownTextView extends TextView {

    public CountDownTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
