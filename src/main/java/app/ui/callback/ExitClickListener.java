/*
 * Debounced click handler that calls ActivityStackManager's finishAll, with no event report.
 */
package app.ui.callback;

import android.view.View;

import app.download.install.ActivityStackManager;
import app.download.install.DebouncedClickListener;

public class ExitClickListener extends DebouncedClickListener {
    @Override
    public void onSingleClick(View v) {
        ActivityStackManager.InstanceHolder.INSTANCE.finishAll();
    }
}
