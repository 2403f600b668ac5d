/*
 * Reflects download and install progress on the fuzzy landing page's download button. The label is
 * set at start and after install, and each progress tick updates the button's progress. When
 * overPage is present, its button message replaces both default labels.
 */
package app.ui.callback;

import app.download.install.AppDownloadHandler;
import com.meltara.speech.voicereadsdk.ui.activity.SpeechVoiceFuzzyLandingActivity;

public class DownloadButtonListener implements AppDownloadHandler.InstallListener {


    public final SpeechVoiceFuzzyLandingActivity activity;

    @Override
    public void onStart() {
        activity.downloadButton.setText(activity.overPage != null ? activity.overPage.getButtonMsg() : "安装");
    }

    @Override
    public void onProgress(int percent) {
        // The first progress tick resets the guide animation and clears it; nulling the field
        // makes later ticks skip this step.
        if (activity.guideAnimation != null) {
            activity.guideAnimation.reset();
            activity.guideAnimation = null;
        }
        activity.downloadButton.setProgress(percent);
    }



    @Override
    public void onInstalled(String filePath) {
        activity.downloadButton.setText(activity.overPage != null ? activity.overPage.getButtonMsg() : "打开");
    }

    public DownloadButtonListener(SpeechVoiceFuzzyLandingActivity activity) {
        this.activity = activity;
    }
}
