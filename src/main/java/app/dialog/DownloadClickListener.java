/*
 * Click handler bound to a DownloadRetainDialog, an AppDownloadHandler and an ad detail. On click
 * it passes the ad detail to handleAdClick with the event key "downloadretain_download_click",
 * then dismisses the dialog.
 */
package app.dialog;

import android.view.View;

import com.meltara.speech.voicereadsdk.bean.resp.SingleAdDetailResult;

import app.download.install.AppDownloadHandler;

public final class DownloadClickListener implements View.OnClickListener {

    public final DownloadRetainDialog dialog;
    public final AppDownloadHandler downloadHandler;
    public final SingleAdDetailResult adDetailResult;

    public DownloadClickListener(DownloadRetainDialog dialog, AppDownloadHandler appDownloadHandler, SingleAdDetailResult singleAdDetailResult) {
        this.dialog = dialog;
        this.downloadHandler = appDownloadHandler;
        this.adDetailResult = singleAdDetailResult;
    }

    @Override
    public final void onClick(View view) {
        DownloadRetainDialog downloadTaskRetainDialog = this.dialog;
        AppDownloadHandler appDownloadHandler = this.downloadHandler;
        // The ad click is handled before dismissal, so the dialog is still showing while
        // handleAdClick runs.
        appDownloadHandler.handleAdClick(this.adDetailResult, "downloadretain_download_click");
        downloadTaskRetainDialog.dismiss();
    }
}
