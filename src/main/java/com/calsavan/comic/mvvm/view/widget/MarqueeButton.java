package com.calsavan.comic.mvvm.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/** Button of the book-info layout; BookInfoBinding only holds it. */
public class MarqueeButton extends Button {
    public MarqueeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
