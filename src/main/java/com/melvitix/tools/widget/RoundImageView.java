package com.melvitix.tools.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/** Avatar image of the profile, comment and card layouts; the bindings only look it up. */
public class RoundImageView extends ImageView {
    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
