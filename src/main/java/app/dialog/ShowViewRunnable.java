package app.dialog;

import android.view.View;

/**
 * Posted task that makes the dialog's mask view visible when it runs.
 */
public final class ShowViewRunnable implements Runnable {
    public final BaseExcludeQuestionDialog dialog;

    public ShowViewRunnable(BaseExcludeQuestionDialog baseDialog) {
        this.dialog = baseDialog;
    }

    @Override
    public final void run() {
        this.dialog.maskView.setVisibility(View.VISIBLE);
    }
}
