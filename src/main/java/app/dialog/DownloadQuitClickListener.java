/*
 * Quit button handler for the download retain dialog. It reports the quit with the ad id, closes
 * the dialog, and finishes every activity held by ActivityStackManager, so the whole flow exits.
 */
package app.dialog;

import android.view.View;

import com.meltara.speech.voicereadsdk.bean.resp.SingleAdDetailResult;

import java.util.Collections;
import java.util.Objects;

import app.api.ReportApi;
import app.download.install.ActivityStackManager;

public final class DownloadQuitClickListener implements View.OnClickListener {
    public final DownloadRetainDialog dialog;
    public final SingleAdDetailResult adDetail;

    public DownloadQuitClickListener(DownloadRetainDialog baseDialog, SingleAdDetailResult singleAdDetailResult) {
        this.dialog = baseDialog;
        this.adDetail = singleAdDetailResult;
    }

    @Override
    public final void onClick(View view) {
        BaseDialog baseDialog = this.dialog;
        SingleAdDetailResult singleAdDetailResult = this.adDetail;
        // Throws NullPointerException before anything is reported when the listener was built
        // without a dialog; a null adDetail fails on the next line.
        Objects.requireNonNull(baseDialog);
        ReportApi.reportEventWithParams("downloadretain_quit_click", Collections.singletonMap("adId", singleAdDetailResult.adId));
        baseDialog.dismiss();
        ActivityStackManager.InstanceHolder.INSTANCE.finishAll();
    }
}
