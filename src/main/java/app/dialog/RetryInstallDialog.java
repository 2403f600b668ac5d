/*
 * Non-cancelable recall dialog for a downloaded app. It binds an AppDownloadHandler for the
 * result's ad, log and package, shows the sponsor logo, name and detail, and reports a page view
 * in onCreate. Quit reports an event and dismisses; the action button reports an event, installs
 * the downloaded APK only when isReadyToInstall is true, and dismisses either way.
 */
package app.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.meltara.speech.voicereadsdk.R;
import com.meltara.speech.voicereadsdk.bean.resp.RetryInstallResult;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import voicesdk.util.VoiceUtils;
import app.api.ReportApi;
import app.download.install.AppDownloadHandler;
import app.download.install.DebouncedClickListener;

//召回弹窗
public class RetryInstallDialog extends BaseDialog {

    public final AppDownloadHandler session;
    public RetryInstallResult result;

    public RetryInstallDialog(Context context, RetryInstallResult result) {
        super(context, R.style.xlx_voice_dialog);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        this.result = result;
        // The handler is keyed by ad id, log id and package name. installWatch is set as soon as the
        // dialog is built, before the user picks either button.
        session = AppDownloadHandler.getInstance(context, String.valueOf(result.getAdId()), String.valueOf(result.getLogId()), result.getPackageName());
        session.installWatch = true;
        setContentView(LayoutInflater.from(context).inflate(R.layout.xlx_voice_dialog_speech_retry_install, null));
        ImageView iconIv = findViewById(R.id.xlx_voice_dialog_icon_iv);
        TextView appNameTv = findViewById(R.id.xlx_voice_dialog_app_name_tv);
        TextView appDescTv = findViewById(R.id.xlx_voice_dialog_app_desc_tv);
        View closeTv = findViewById(R.id.xlx_voice_dialog_close_tv);
        TextView openTv = findViewById(R.id.xlx_voice_dialog_action_button);

        VoiceUtils.loadImage2(context, result.getSponsorLogo(), iconIv);
        appNameTv.setText(result.getSponsorName());
        appDescTv.setText(result.getAdvertDetail());
        closeTv.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSingleClick(View view) {
                // Both click events carry only adId, while the page-view event in onCreate also
                // adds landingretain_type 0.
                ReportApi.reportEventWithParams("landingretain_quit_click", Collections.singletonMap("adId", result.getAdId()));
                dismiss();
            }
        });

        openTv.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSingleClick(View view) {
                ReportApi.reportEventWithParams("landingretain_landing_click", Collections.singletonMap("adId", result.getAdId()));
                // When the download is not ready, the click is still reported and the dialog
                // closes without installing.
                if (session.isReadyToInstall()) {
                    session.installDownloadedApk();
                }
                dismiss();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Dialog.onCreate runs when the dialog is first shown, so the page view is reported once
        // per dialog instance rather than at construction.
        Map<String, Object> param = new HashMap<>();
        param.put("landingretain_type", 0);
        param.put("adId", result.getAdId());
        ReportApi.reportEventWithParams("landingretain_page_view", param);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }
}
