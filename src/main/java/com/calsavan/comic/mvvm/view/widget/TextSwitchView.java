package com.calsavan.comic.mvvm.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextSwitcher;

/** Switching text of the profile layout; ProfileBinding only holds it. */
public class TextSwitchView extends TextSwitcher {
    public TextSwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
