package com.calsavan.comic.mvvm.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/** VIP level icon of the profile layout; ProfileBinding only holds it. */
public class VipIconView extends ImageView {
    public VipIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
