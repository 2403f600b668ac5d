/*
 * Shows a retention prompt when a user tries to leave a reward task, offering to continue or to
 * quit. initViews binds the layout views and initListeners builds the confirm label from the
 * inherited title, then wires both buttons. onStart reports a page view each time the dialog
 * starts. Quitting reports, dismisses, shows the stored message as a toast and calls finishAll.
 * Continuing reports, dismisses and hands the click to the inherited confirmListener.
 */
package app.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.meltara.speech.voicereadsdk.R;

import app.api.ReportApi;
import app.download.install.ActivityStackManager;
import app.download.install.DebouncedClickListener;
import voicesdk.banner.VoiceSdkHelper;
import voicesdk.util.VoiceUtils;

public class ContinueRewardDialog extends BaseVoiceDialog {
    public TextView exitButton;
    public TextView confirmButton;
    public TextView titleView;
    /**
     * Message shown as a toast when the user quits; it is fixed at construction.
     */
    public final String toastMessage;

    public ContinueRewardDialog(Context context, String title, String message) {
        super(context, title);
        this.toastMessage = message;
    }

    @Override
    public void onStart() {
        super.onStart();
        ReportApi.reportEvent("taskretain_page_view");
    }

    @Override
    public int getLayoutId() {
        return R.layout.xlx_voice_dialog_multiple_reward_single_quite_tip;
    }

    @Override
    public void initViews() {
        this.exitButton = this.findViewById(R.id.xlx_voice_tv_exit);
        // underline text
        this.exitButton.getPaint().setFlags(8);
        this.exitButton.getPaint().setAntiAlias(true);
        TextView dialogTitleView = this.findViewById(R.id.xz_voice_dialog_title);
        this.confirmButton = this.findViewById(R.id.xlx_voice_tv_confirm);
        this.titleView = this.findViewById(R.id.xlx_voice_tv_title);
    }

    @Override
    public void initListeners() {
        // The confirm label is "继续领" followed by the title, with the title part highlighted in
        // #FFE556; for a title "5元" the text becomes "继续领5元" and only "5元" is colored.
        VoiceUtils.setHighlightText(this.confirmButton, VoiceSdkHelper.newBuilder("继续领").append(this.title).toString(), this.title, "#FFE556");
        this.exitButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSingleClick(View v) {
                ReportApi.reportEvent("taskretain_quit_click");
                ContinueRewardDialog.this.dismiss();
                VoiceUtils.showToastIfEnabled(ContinueRewardDialog.this.toastMessage);
                ActivityStackManager.InstanceHolder.INSTANCE.finishAll();
            }
        });
        this.confirmButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSingleClick(View v) {
                ReportApi.reportEvent("taskretain_download_click");
                ContinueRewardDialog.this.dismiss();
                // Dismiss runs first, so the listener acts after the prompt is gone; a null
                // listener makes confirm simply close the dialog.
                if (ContinueRewardDialog.this.confirmListener != null) {
                    ContinueRewardDialog.this.confirmListener.onClick(v);
                }

            }
        });
    }
}
