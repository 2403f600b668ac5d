/*
 * Animator listener that sets the toast view to GONE when its animation ends, which also happens
 * after a cancel, so the view stops taking layout space.
 */
package app.voice.ui.anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.meltara.speech.voicereadsdk.ui.widget.ImitateToastView;

public class HideOnAnimationEnd extends AnimatorListenerAdapter {

    public final ImitateToastView toastView;

    public HideOnAnimationEnd(ImitateToastView view) {
        toastView = view;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        toastView.setVisibility(View.GONE);
    }
}
