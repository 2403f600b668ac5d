/*
 * Runnable that reveals the reader's ad container llAd. It animates the container to full opacity
 * and moves it up by a third of its height over 600 ms.
 */
package app.comic.callback;

import android.view.ViewPropertyAnimator;
import android.widget.FrameLayout;

import com.calsavan.comic.mvvm.view.activity.ComicReadActivityV2;

import kotlin.jvm.internal.Intrinsics;

public final class ShowAdRunnable implements Runnable {
  public final ComicReadActivityV2 activity;

  public ShowAdRunnable(ComicReadActivityV2 activity) {
    this.activity = activity;
  }

  @Override
  public final void run() {
    ViewPropertyAnimator animator =
        ComicReadActivityV2.bindingOf(this.activity).llAd.animate().alpha(1.0F);
    FrameLayout adLayout = ComicReadActivityV2.bindingOf(this.activity).llAd;
    Intrinsics.checkNotNullExpressionValue(adLayout, "binding.llAd");
    // The integer division happens before the float cast. For example, a 299px tall container
    // moves up 99px.
    animator
        .translationY((float) (-(adLayout.getHeight() / 3)))
        .setDuration(600L)
        .start();
  }
}
