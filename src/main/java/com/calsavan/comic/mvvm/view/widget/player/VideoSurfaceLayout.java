package com.calsavan.comic.mvvm.view.widget.player;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Video surface of the player layout; PlayerBinding only holds it. */
public class VideoSurfaceLayout extends FrameLayout {
    public VideoSurfaceLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
