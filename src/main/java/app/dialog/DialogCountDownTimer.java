/*
 * Adapts CountDownTimer to a CountDownDialog: each tick is forwarded to the dialog's onTick, and
 * on finish the dialog is closed through closeDialog and its timer field is cleared.
 */
package app.dialog;

import android.os.CountDownTimer;

public class DialogCountDownTimer extends CountDownTimer {
    public final CountDownDialog dialog;

    public DialogCountDownTimer(CountDownDialog dialog, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.dialog = dialog;
    }


    @Override
    public void onTick(long millisUntilFinished) {
        dialog.onTick(millisUntilFinished);
    }

    @Override
    public void onFinish() {
        dialog.closeDialog();
        dialog.timer = null;
    }
}
