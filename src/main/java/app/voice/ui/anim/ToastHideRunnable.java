/*
 * Task that hides an imitation toast by shrinking it to nothing and then marking it GONE.
 */
package app.voice.ui.anim;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.animation.AccelerateInterpolator;

import com.meltara.speech.voicereadsdk.ui.widget.ImitateToastView;

/**
 *
 * Toast隐藏执行任务
 */
public class ToastHideRunnable implements Runnable{
    public final ImitateToastView toastView;

    public ToastHideRunnable(ImitateToastView view){
        this.toastView = view;
    }

    @Override
    public void run() {
        // Clears the view's pending-hide reference and stops its current animator first, so this
        // shrink does not run alongside another animation.
        toastView.hideRunnable = null;
        toastView.cancelAnimator();

        AnimatorSet set = new AnimatorSet();
        ObjectAnimator anim1 = ObjectAnimator.ofFloat(toastView, "scaleX", 1.0f, 0.0f);
        ObjectAnimator anim2 = ObjectAnimator.ofFloat(toastView, "scaleY", 1.0f, 0.0f);

        // Over 300 ms with acceleration, the toast shrinks slowly at first and fastest at the end.
        set.setDuration(300);
        set.setInterpolator(new AccelerateInterpolator());
        set.play(anim1).with(anim2);//两动画同时开始

        set.addListener(new HideOnAnimationEnd(toastView));
        set.start();
        // Kept on the view so the running set can be reached from it.
        toastView.animatorSet = set;
    }
}
