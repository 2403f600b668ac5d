package app.ui.widget.support.view.helper;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.calsavan.comic.mvvm.view.widget.OpenBookView;

/**
 * End of the book-closing animation: the pages are dropped and the view gets out of the way.
 */
public final class CloseAnimatorListener extends AnimatorListenerAdapter {
    public final OpenBookView view;

    public CloseAnimatorListener(OpenBookView view) {
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        view.closable = false;
        view.pageBitmap = null;
        view.backBitmap = null;
        view.setVisibility(View.GONE);
    }
}
