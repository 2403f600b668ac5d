/*
 * Serves as the LollipopFixedWebView callback for the reward web view activity. It overrides no
 * methods and only keeps the activity reference.
 */
package app.ui.callback;

import com.meltara.speech.voicereadsdk.ui.activity.SpeechVoiceRewardWebViewActivity;
import com.meltara.speech.voicereadsdk.ui.widget.LollipopFixedWebView;

public class LollipopWebViewCallback implements LollipopFixedWebView.Callback {


    public final SpeechVoiceRewardWebViewActivity activity;


    public LollipopWebViewCallback(SpeechVoiceRewardWebViewActivity activity) {
        this.activity = activity;
    }
}
