package unnamed;

import android.animation.ValueAnimator;

import com.calsavan.comic.mvvm.view.widget.OpenBookView;

/**
 * One frame of the book animation (mode 0 opening, 1 closing; the animated value runs 0 -> 1 when
 * opening and 1 -> 0 when closing): the cover turns from 0 to -180 degrees while the page grows
 * from its own size to the size that fills the view.
 */
public final class BookAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int mode;
    public final OpenBookView view;

    public BookAnimatorUpdateListener(int mode, OpenBookView view) {
        this.mode = mode;
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float value = (float) animation.getAnimatedValue();
        view.bookAngle = -180 * value;
        view.pageScale = 1 + view.scaleFactor * value;
        view.invalidate();
    }
}
