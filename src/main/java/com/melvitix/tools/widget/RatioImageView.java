package com.melvitix.tools.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/** Cover image of the card and list layouts; the bindings only look it up. */
public class RatioImageView extends ImageView {
    public RatioImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
