/*
 * Dialog base that owns an optional CountDownTimer: dismissing cancels and clears it, and
 * closeDialog also calls finishAll on the activity stack. Subclasses receive each tick through
 * onTick, which DialogCountDownTimer forwards.
 */
package app.dialog;

import android.content.Context;
import android.os.CountDownTimer;

import app.download.install.ActivityStackManager;

public abstract class CountDownDialog extends BaseDialog {
    public CountDownTimer timer;

    public CountDownDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    public void closeDialog() {
        dismiss();
        ActivityStackManager.InstanceHolder.INSTANCE.finishAll();
    }

    public abstract void onTick(long millisUntilFinished);
}
