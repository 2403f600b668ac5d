/*
 * A RecyclerView that reads a spacing dimension from its XML attributes and installs a
 * SpaceItemDecoration constructed with this view.
 */
package com.calsavan.comic.mvvm.view.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import com.calsavan.comic.R;

import app.ui.widget.support.view.helper.SpaceItemDecoration;

public final class SpaceRecyclerView extends RecyclerView {
    public int extraSpacing;
    public int spacing;

    public SpaceRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray attr = context.obtainStyledAttributes(attrs, R.styleable.SpaceRecyclerView);
        // The first styleable attribute, in whole pixels, defaults to 0 when absent.
        spacing = attr.getDimensionPixelSize(0, 0);
        attr.recycle();
        addItemDecoration(new SpaceItemDecoration(this));
    }
}
