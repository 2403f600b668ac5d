package com.calsavan.comic.mvvm.view.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The reader's floating button (its floating ad): hidden while the pages scroll, shown again when
 * they stop.
 */
public class DragFloatActionView extends AppCompatImageView {

    public DragFloatActionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void show() {
        animate().alpha(1f).setDuration(200).start();
    }

    public void hide() {
        animate().alpha(0f).setDuration(200).start();
    }

    /** Fades the button in (the pay pages' floating icon). */
    public void startAnim() {
        setAlpha(0f);
        show();
    }

    /** A tap on the button runs the action. */
    public void setClickIcon(kotlin.jvm.functions.Function0<kotlin.Unit> action) {
        setOnClickListener(v -> action.invoke());
    }
}
