/*
 * Click handler for the live ad success dialog. Once DebouncedClickListener lets a tap through, it
 * finishes every activity ActivityStackManager tracks, ending the flow without touching the
 * dialog.
 */
package app.dialog;

import android.view.View;

import com.meltara.speech.voicereadsdk.ui.dialog.LiveAdSuccessDialog;

import app.download.install.ActivityStackManager;
import app.download.install.DebouncedClickListener;

public class LiveAdClickListener extends DebouncedClickListener {
    public final LiveAdSuccessDialog dialog;

    public LiveAdClickListener(LiveAdSuccessDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onSingleClick(View v) {
        int defaultValue = LiveAdSuccessDialog.defaultValue;
        ActivityStackManager.InstanceHolder.INSTANCE.finishAll();
    }
}
