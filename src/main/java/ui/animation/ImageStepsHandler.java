package ui.animation;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;
import android.widget.ImageView;

import app.step.AnimStep;

/**
 * Fades in the page's background image.
 */
public class ImageStepsHandler extends AnimStep {

    public final ImageView imageView;

    public ImageStepsHandler(ImageView imageView) {
        this.imageView = imageView;
    }

    @Override
    public void prepare() {
        imageView.setVisibility(View.VISIBLE);
    }

    @Override
    public Animator createAnimator() {
        return ObjectAnimator.ofFloat(imageView, "alpha", 0f, 1f).setDuration(300);
    }
}
