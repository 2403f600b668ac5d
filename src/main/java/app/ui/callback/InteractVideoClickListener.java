/*
 * On a debounced click, reports interact_strategy_click and opens InteractiveStrategyVideoActivity
 * with the introduce page's interaction video URL.
 */
package app.ui.callback;

import android.content.Intent;
import android.view.View;

import app.api.ReportApi;
import app.download.install.DebouncedClickListener;
import com.meltara.speech.voicereadsdk.ui.activity.InteractiveStrategyVideoActivity;
import com.meltara.speech.voicereadsdk.ui.activity.SpeechVoiceIntroduceWebViewActivity;

public class InteractVideoClickListener extends DebouncedClickListener {


    public final SpeechVoiceIntroduceWebViewActivity activity;


    public InteractVideoClickListener(SpeechVoiceIntroduceWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSingleClick(View v) {
        ReportApi.reportEvent("interact_strategy_click");
        // The URL is not checked before it is put into the VIDEO_URL extra, so a null value is
        // forwarded as is.
        String videoUrl = activity.advertInteract.getVideoUrl();
        Intent intent = new Intent(activity, InteractiveStrategyVideoActivity.class);
        intent.putExtra("VIDEO_URL", videoUrl);
        activity.startActivity(intent);
    }
}
