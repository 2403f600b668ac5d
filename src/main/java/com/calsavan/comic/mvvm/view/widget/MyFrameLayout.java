/*
 * A FrameLayout that lets outside code watch every touch event reaching it: dispatchTouchEvent
 * hands each event to the optional disTouchEvent callback first and then dispatches as usual, so
 * the callback can only observe and cannot consume events or change where they go.
 */
package com.calsavan.comic.mvvm.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MyFrameLayout extends FrameLayout {

    public Function1<? super MotionEvent, Unit> disTouchEvent;

    

    public MyFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
      
        Function1<? super MotionEvent, Unit> disTouchEvent = this.disTouchEvent;
        if (disTouchEvent != null) {
            disTouchEvent.invoke(ev);
        }
        // The callback's result is ignored; whether the event counts as handled is decided only by
        // the normal FrameLayout dispatch.
        return super.dispatchTouchEvent(ev);
    }

    public final Function1<MotionEvent, Unit> getDisTouchEvent() {
        return (Function1<MotionEvent, Unit>) disTouchEvent;
    }

    public final void setDisTouchEvent(Function1<? super MotionEvent, Unit> distouchevent) {
        disTouchEvent = distouchevent;
    }
}
