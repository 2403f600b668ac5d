package app.ui.widget.support.view.helper;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.calsavan.comic.mvvm.view.widget.OpenBookView;

/**
 * End of the book-opening animation: the open book can now be closed by a touch, and the
 * listener (the screen behind it) is told that the book is open.
 */
public final class OpenAnimatorListener extends AnimatorListenerAdapter {
    public final OpenBookView view;

    public OpenAnimatorListener(OpenBookView view) {
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        view.closable = true;
        if (view.openListener != null) {
            view.openListener.onOpened();
        }
    }
}
