package app.dialog;

import android.view.View;

/**
 * Posted task that shows the dialog's close (back) view when it runs.
 */
public final class ShowViewRunnable implements Runnable {
    public final BaseExcludeQuestionDialog dialog;

    public ShowViewRunnable(BaseExcludeQuestionDialog baseDialog) {
        this.dialog = baseDialog;
    }

    @Override
    public final void run() {
        this.dialog.backView.setVisibility(View.VISIBLE);
    }
}
