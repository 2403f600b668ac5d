package com.melvitix.tools.widget.nestedscrolling;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

import java.util.ArrayList;
import java.util.List;

import refresh.animation.SpringScrollChangeListener;

/**
 * NestedScrollView that takes any number of scroll listeners: each setOnScrollChangeListener adds
 * one, and every scroll is handed to all of them.
 */
public class SpringScrollView extends NestedScrollView {

    public final List<OnScrollChangeListener> listeners = new ArrayList<>();

    public SpringScrollView(Context context) {
        this(context, null);
    }

    public SpringScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setOnScrollChangeListener(new SpringScrollChangeListener(this));
    }

    @Override
    public void setOnScrollChangeListener(OnScrollChangeListener l) {
        if (l != null) listeners.add(l);
    }
}
