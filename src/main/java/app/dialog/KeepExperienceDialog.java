/*
 * Retention prompt built on BaseVoiceDialog. It reports a page view each time it starts and shows
 * a confirm button whose text ends with the inherited title highlighted. The back view reports a
 * quit, closes the dialog and finishes every activity tracked by ActivityStackManager. The confirm
 * view closes the dialog, reports a download click and hands the tap to the inherited
 * confirmListener. initListeners reads views that initViews assigns, so it depends on that order.
 */
package app.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.meltara.speech.voicereadsdk.R;

import app.api.ReportApi;
import app.download.install.ActivityStackManager;
import app.download.install.DebouncedClickListener;
import voicesdk.banner.VoiceSdkHelper;
import voicesdk.util.VoiceUtils;

public class KeepExperienceDialog extends BaseVoiceDialog {

    public TextView titleView;
    public View backView;
    public TextView changeView;
    public TextView confirmView;

    public KeepExperienceDialog(@NonNull Context context, String url) {
        super(context, url);
    }

    @Override
    public void onStart() {
        super.onStart();
        ReportApi.reportEvent("keepexperience_taskretain_page_view");
    }

    @Override
    public int getLayoutId() {
        return R.layout.xlx_voice_dialog_multiple_reward_mission_continue_quite_tip;
    }

    @Override
    public void initViews() {
        TextView dialogTitleView = findViewById(R.id.xz_voice_dialog_title);
        backView = findViewById(R.id.xlx_voice_iv_back);
        changeView = findViewById(R.id.xlx_voice_tv_change);
        confirmView = findViewById(R.id.xlx_voice_tv_confirm);
        titleView = findViewById(R.id.xlx_voice_tv_title);
    }

    @Override
    public void initListeners() {
        // The button text is the fixed prefix followed by title, and that same title string is the
        // part drawn in the highlight colour.
        VoiceUtils.setHighlightText(confirmView,
                VoiceSdkHelper.newBuilder("去领")
                        .append(title)
                        .toString(),
                title,
                "#FFE556");
        backView.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSingleClick(View v) {
                ReportApi.reportEvent("keepexperience_taskretain_quit_click");
                dismiss();
                ActivityStackManager.InstanceHolder.INSTANCE.finishAll();
            }
        });

        confirmView.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Dismissal happens before the listener runs, so confirmListener is called on an
                // already closed dialog.
                dismiss();
                ReportApi.reportEvent("keepexperience_taskretain_download_click");
                if (confirmListener != null) {
                    confirmListener.onClick(v);
                }
            }
        });
    }
}
