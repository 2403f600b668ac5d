package app.voice.sdk.callback;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.meltara.speech.voicereadsdk.ui.activity.SpeechVoiceRewardWebViewActivity;

/**
 * Starts the browse countdown once the page has loaded (after the slide guide, when the ad asks
 * for one); a scroll hides the guide and goes on counting.
 */
public class BrowseWebViewClient extends WebViewClient implements View.OnScrollChangeListener {

    public final SpeechVoiceRewardWebViewActivity activity;

    public BrowseWebViewClient(SpeechVoiceRewardWebViewActivity activity) {
        this.activity = activity;
        activity.webView.setOnScrollChangeListener(this);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        if (activity.browseFinished || activity.rewardState != 0) {
            return;
        }
        activity.browseFinished = true;
        if (activity.slideGuideShown) {
            activity.showGuide(true);
        } else {
            activity.startCountDown();
            activity.startSilenceTimer();
        }
    }

    @Override
    public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        if (!activity.browseFinished || activity.rewardState != 0) {
            return;
        }
        SpeechVoiceRewardWebViewActivity.setSlideGuideShown(activity, false);
        activity.guideLayout.setVisibility(View.GONE);
        activity.startCountDown();
        activity.startSilenceTimer();
    }
}
