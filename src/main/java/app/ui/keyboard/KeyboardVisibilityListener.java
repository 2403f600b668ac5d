/*
 * Detects the soft keyboard opening and closing from global layout passes on an activity's root
 * view. The constructor registers the instance on the view tree observer. On each layout pass it
 * compares the root view's height with the visible window frame. When that gap crosses a threshold
 * taken from the display, it flips keyboardShown and notifies every listener added through
 * addListener, in the order they were added.
 */
package app.ui.keyboard;

import android.app.Activity;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

import java.util.LinkedList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class KeyboardVisibilityListener
    implements ViewTreeObserver.OnGlobalLayoutListener {
  public final View rootView;
  public boolean keyboardShown;
  public final List<KeyboardListener> listeners;
  public Activity activity;

  @Override
  public void onGlobalLayout() {
    Rect r = new Rect();
    this.rootView.getWindowVisibleDisplayFrame(r);
    View topView = this.rootView.getRootView();
    Intrinsics.checkNotNullExpressionValue(topView, "activityRootView.rootView");
    // The gap is how much of the root view falls outside the visible frame. For example, a 2000px
    // root with a frame from 0 to 1200 gives 800.
    int heightDiff = topView.getHeight() - (r.bottom - r.top);
    Activity ac = this.activity;
    Float threshold;
    if (ac != null) {
      Intrinsics.checkNotNullParameter(ac, "activity");
      Intrinsics.checkNotNullParameter(ac, "activity");
      int[] point = new int[2];
      WindowManager windowManager = ac.getWindowManager();
      Intrinsics.checkNotNullExpressionValue(windowManager, "activity.windowManager");
      Display display = windowManager.getDefaultDisplay();
      DisplayMetrics realDisplayMetrics = new DisplayMetrics();
      // getRealMetrics is called through reflection. If the call throws, point stays zeroed, so
      // realHeight is 0 and the threshold falls back to 256.
      try {
        Class.forName("android.view.Display")
            .getMethod("getRealMetrics", DisplayMetrics.class)
            .invoke(display, realDisplayMetrics);
        point[0] = realDisplayMetrics.widthPixels;
        point[1] = realDisplayMetrics.heightPixels;
      } catch (Exception e) {
        e.printStackTrace();
      }
      int realHeight = point[1];
      DisplayMetrics metrics = new DisplayMetrics();
      WindowManager metricsWindowManager = ac.getWindowManager();
      Intrinsics.checkNotNullExpressionValue(metricsWindowManager, "activity.windowManager");
      metricsWindowManager.getDefaultDisplay().getMetrics(metrics);
      // Twice the height hidden by system bars, but at least 256px
      threshold = (float) Math.max((realHeight - metrics.heightPixels) * 2, 256);
    } else {
      threshold = null;
    }

    // activity must be non-null during a layout pass, because threshold is checked for non-null
    // before use. The early return after a shown event means the hide test only runs on a later
    // pass.
    if (!this.keyboardShown) {
      Intrinsics.checkNotNull(threshold);
      if (heightDiff > threshold) {
        this.keyboardShown = true;
        for (KeyboardListener listener : this.listeners) {
          listener.onKeyboardShown(heightDiff);
        }
        return;
      }
    }

    if (this.keyboardShown) {
      Intrinsics.checkNotNull(threshold);
      // A gap exactly equal to the threshold changes neither state, so the flag flips only when
      // the gap strictly crosses it.
      if (heightDiff < threshold) {
        this.keyboardShown = false;
        for (KeyboardListener listener : this.listeners) {
          listener.onKeyboardHidden();
        }
      }
    }
  }

  public final void addListener(KeyboardListener listener) {
    Intrinsics.checkNotNullParameter(listener, "listener");
    this.listeners.add(listener);
  }

  public KeyboardVisibilityListener(Activity activity, View activityRootView) {
    Intrinsics.checkNotNullParameter(activityRootView, "activityRootView");
    Intrinsics.checkNotNullParameter(activityRootView, "activityRootView");
    this.rootView = activityRootView;
    this.keyboardShown = false;
    activityRootView.getViewTreeObserver().addOnGlobalLayoutListener(this);
    this.listeners = new LinkedList<>();
    this.activity = activity;
  }

  public interface KeyboardListener {
    void onKeyboardShown(int height);

    void onKeyboardHidden();
  }
}
