package app.ui.callback;

import android.view.View;

import com.meltara.speech.voicereadsdk.bean.resp.SingleAdDetailResult;
import com.meltara.speech.voicereadsdk.ui.activity.SpeechVoiceAppPermissionActivity;

import app.download.install.AppDownloadHandler;
import app.download.install.DebouncedClickListener;

public class PermissionConfirmClickListener extends DebouncedClickListener {

    public final SpeechVoiceAppPermissionActivity activity;

    public PermissionConfirmClickListener(SpeechVoiceAppPermissionActivity activity) {
        this.activity = activity;
    }

    /**
     * Starts the download for the activity's ad and then closes the permission screen. The handler
     * is looked up by ad id, log id and package name.
     */
    @Override
    public void onSingleClick(View v) {
        SpeechVoiceAppPermissionActivity act = activity;
        SingleAdDetailResult adResult = act.adResult;
        AppDownloadHandler handler = AppDownloadHandler.getInstance(act, adResult.adId, adResult.logId, adResult.packageName);
        handler.handleDownloadClick(activity.adResult, false);
        activity.finish();
    }
}
