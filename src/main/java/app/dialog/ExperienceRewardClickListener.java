package app.dialog;

import android.view.View;

import app.api.ReportApi;
import app.download.install.DebouncedClickListener;

public class ExperienceRewardClickListener extends DebouncedClickListener {

    public final ExperienceRewardDialog rewardDialog;

    public ExperienceRewardClickListener(ExperienceRewardDialog rewardDialog) {
        this.rewardDialog = rewardDialog;
    }

    @Override
    public void onSingleClick(View v) {
        // The click event is reported only while reportDisabled is false. The dialog closes on
        // every click.
        if (!rewardDialog.reportDisabled) {
            ReportApi.reportEvent("experiencereward_page_click");
        }
        rewardDialog.closeDialog();
    }
}
