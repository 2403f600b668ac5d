package app.ui.callback;

import android.view.View;

import com.meltara.speech.voicereadsdk.ui.activity.SpeechVoiceIntroduceWebViewActivity;

import app.net.ResultCallback;

/**
 * The interaction was reported: the next one is watched for, and after the last the page can be
 * closed.
 */
public class InteractReportCallback extends ResultCallback<Object> {

    public final SpeechVoiceIntroduceWebViewActivity activity;

    public InteractReportCallback(SpeechVoiceIntroduceWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object data) {
        if (activity.interactIndex + 1 < activity.advertInteract.getInteracts().size()) {
            activity.interactIndex++;
            activity.keywordReported = false;
        } else {
            activity.closeView.setVisibility(View.VISIBLE);
        }
    }
}
