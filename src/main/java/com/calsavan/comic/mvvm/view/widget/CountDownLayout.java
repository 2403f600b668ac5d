package com.calsavan.comic.mvvm.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** Count-down row of the count-down layouts; the bindings only hold it. */
public class CountDownLayout extends LinearLayout {
    public CountDownLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
