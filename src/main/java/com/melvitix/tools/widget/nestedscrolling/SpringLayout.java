package com.melvitix.tools.widget.nestedscrolling;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import refresh.animation.RefreshView;
import refresh.animation.SpringLayoutAnimatorListener;
import refresh.animation.SpringLayoutUpdateListener;
import refresh.animation.ViewFactoryHolder;

/**
 * Pull-to-refresh / pull-to-load-more container with a spring overscroll. Its first child is the
 * content; when the content can't scroll further, a drag moves it (at half speed) and tells the
 * out-of-bounds listener the offset. Released past the trigger distance, it starts a refresh
 * (downwards) or a load-more (upwards), holds a moment and springs back by itself.
 */
public class SpringLayout extends FrameLayout {

    /** Gets the content's offset whenever it moves. */
    public interface Listener {
        void onScroll(float offset);
    }

    public interface OnRefreshLoadMoreListener {
        void onRefresh();

        void onLoadMore();
    }

    public interface OnOutOfBoundsListener {
        void onOutOfBounds(float offset);
    }

    public View contentView;
    public Listener listener;
    /** After a load-more, jump back instead of springing back. */
    public boolean resetEnabled;

    private boolean refreshEnabled;
    private boolean loadMoreEnabled;
    private boolean flingLoadMoreEnabled;
    private OnRefreshLoadMoreListener refreshLoadMoreListener;
    private RefreshView refreshView;
    private final int touchSlop;
    private final float triggerDistance;
    private float downY;
    private boolean dragging;

    public SpringLayout(Context context) {
        this(context, null);
    }

    public SpringLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        triggerDistance = 60 * context.getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (getChildCount() > 0) contentView = getChildAt(0);
    }

    public boolean isRefreshEnabled() {
        return refreshEnabled;
    }

    public void setRefreshEnabled(boolean enabled) {
        refreshEnabled = enabled;
    }

    public void setLoadMoreEnabled(boolean enabled) {
        loadMoreEnabled = enabled;
    }

    public void setFlingLoadMoreEnable(boolean enabled) {
        flingLoadMoreEnabled = enabled;
    }

    public void setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener l) {
        refreshLoadMoreListener = l;
    }

    public void setOnOutOfBoundsListener(OnOutOfBoundsListener l) {
        listener = l == null ? null : l::onOutOfBounds;
    }

    /** The header shown above the content while pulling, made by ViewFactoryHolder.factory if set. */
    public RefreshView getRefreshView() {
        if (refreshView == null && ViewFactoryHolder.factory != null) {
            refreshView = ViewFactoryHolder.factory.invoke(getContext());
            addView(refreshView.view, 0);
        }
        return refreshView;
    }

    /** Puts the content back at once. */
    public void reset() {
        if (contentView == null) return;
        contentView.animate().cancel();
        moveTo(0);
        RefreshView header = getRefreshView();
        if (header != null) header.reset();
    }

    /** Springs the content back to its place. */
    public static void snapBack(SpringLayout layout) {
        if (layout.contentView == null) return;
        layout.contentView.animate().translationY(0).setDuration(300)
                .setUpdateListener(new SpringLayoutUpdateListener(layout)).setListener(null).start();
    }

    private void moveTo(float offset) {
        contentView.setTranslationY(offset);
        new SpringLayoutUpdateListener(this).onAnimationUpdate(null);
    }

    private boolean canPull(float dy) {
        if (contentView == null || Math.abs(dy) <= touchSlop) return false;
        return dy > 0 ? !contentView.canScrollVertically(-1) : !contentView.canScrollVertically(1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && canPull(ev.getY() - downY)) {
                    dragging = true;
                    downY = ev.getY();
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && canPull(ev.getY() - downY)) {
                    dragging = true;
                    downY = ev.getY();
                }
                if (dragging) moveTo((ev.getY() - downY) / 2);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) release();
                dragging = false;
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    private void release() {
        float offset = contentView.getTranslationY();
        RefreshView header = getRefreshView();
        if (offset >= triggerDistance && refreshEnabled) {
            if (header != null) header.onRelease();
            hold(triggerDistance, 1);
            if (refreshLoadMoreListener != null) refreshLoadMoreListener.onRefresh();
        } else if (offset <= -triggerDistance && (loadMoreEnabled || flingLoadMoreEnabled)) {
            hold(-triggerDistance, -1);
            if (refreshLoadMoreListener != null) refreshLoadMoreListener.onLoadMore();
        } else {
            snapBack(this);
        }
    }

    /** Holds the content at the trigger distance for a moment; the end listener puts it back. */
    private void hold(float offset, int direction) {
        contentView.animate().translationY(offset).setDuration(600)
                .setUpdateListener(new SpringLayoutUpdateListener(this))
                .setListener(new SpringLayoutAnimatorListener(this, direction)).start();
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        if (contentView == null && (refreshView == null || child != refreshView.view)) contentView = child;
    }
}
