/*
 * On a debounced click, reports preserve_quit_click and then calls ActivityStackManager's
 * finishAll. The report call comes first.
 */
package app.ui.callback;

import android.view.View;

import app.api.ReportApi;
import app.download.install.ActivityStackManager;
import app.download.install.DebouncedClickListener;

public class PreserveQuitClickListener extends DebouncedClickListener {

    @Override
    public void onSingleClick(View v) {
        ReportApi.reportEvent("preserve_quit_click");
        ActivityStackManager.InstanceHolder.INSTANCE.finishAll();
    }
}
