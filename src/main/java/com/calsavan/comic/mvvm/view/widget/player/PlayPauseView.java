package com.calsavan.comic.mvvm.view.widget.player;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/** Play/pause button of the player layout; PlayerBinding only holds it. */
public class PlayPauseView extends ImageView {
    public PlayPauseView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
