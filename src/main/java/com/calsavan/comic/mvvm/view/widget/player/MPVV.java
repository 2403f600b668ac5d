package com.calsavan.comic.mvvm.view.widget.player;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Video surface of the player layout; PlayerBinding only holds it. */
public class MPVV extends FrameLayout {
    public MPVV(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
