/*
 * Linear layout manager that does its own layout and smooth scrolling but hands accessibility and
 * child-rectangle requests to a wrapped manager. Smooth scrolls take a fixed deceleration time
 * rather than one scaled by the distance.
 */
package com.meltara.speech.scroll;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public class SmoothLinearLayoutManager extends LinearLayoutManager {

    // Accessibility and child-focus calls are forwarded to this layout manager.
    public final RecyclerView.LayoutManager delegate;

    public SmoothLinearLayoutManager(Context context, LinearLayoutManager manager) {
        // Only the wrapped manager's orientation is copied; layout is never reversed here,
        // whatever the wrapped manager uses.
        super(context, manager.getOrientation(), false);
        this.delegate = manager;
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(RecyclerView.Recycler recycler, RecyclerView.State state, AccessibilityNodeInfoCompat info) {
        delegate.onInitializeAccessibilityNodeInfo(recycler, state, info);
    }

    @Override
    public boolean performAccessibilityAction(RecyclerView.Recycler recycler, RecyclerView.State state, int action, Bundle args) {
        return delegate.performAccessibilityAction(recycler, state, action, args);
    }

    @Override
    public boolean requestChildRectangleOnScreen(RecyclerView parent, View child, Rect rect, boolean immediate, boolean focusedChildVisible) {
        // Whether and how far to scroll so the child is visible is decided by the delegate, not by
        // this manager's own layout state.
        return delegate.requestChildRectangleOnScreen(parent, child, rect, immediate, focusedChildVisible);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        RecyclerView.SmoothScroller linearSmoothScroller =
                new LinearSmoothScroller(recyclerView.getContext()) {
                    // Fixed deceleration time, independent of the scroll distance.
                    @Override
                    public int calculateTimeForDeceleration(int dx) {
                        // 800 * 0.6644 = 531.52, cast down to 531 ms for every distance, whether
                        // dx is 10 or 10000 pixels.
                        return (int) (800L * 0.6644);
                    }
                };
        linearSmoothScroller.setTargetPosition(position);
        // RecyclerView stops any smooth scroll already running before it starts this one.
        startSmoothScroll(linearSmoothScroller);
    }
}
