package app.home.hot;

import android.view.View;

/**
 * Re-enables the view when run. A null view is ignored.
 */
public final class EnableViewRunnable implements Runnable {
    public final View view;

    @Override
    public final void run() {
        View view = this.view;
        if (view != null) {
            view.setEnabled(true);
        }
    }

    public EnableViewRunnable(View view) {
        this.view = view;
    }
}
