/*
 * Mirrors download and install events onto the download button of the full-screen voice activity:
 * a label at start and after install, and progress in between, with the first progress event also
 * resetting and dropping the activity's pending loading animation.
 */
package app.ui.introduce;

import com.meltara.speech.voicereadsdk.ui.activity.introduce.SpeechVoiceSoundFullActivity;

import app.download.install.AppDownloadHandler;
import voice.animation.AnimationHelper.AnimationHolder;

public class ActivityStatusListener implements AppDownloadHandler.InstallListener {

    public final SpeechVoiceSoundFullActivity activity;

    public ActivityStatusListener(SpeechVoiceSoundFullActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {
        // 按钮显示“安装”
        activity.downloadButton.setText(activity.overPage != null ? activity.overPage.getButtonMsg() : "安装");
    }

    @Override
    public void onProgress(int progress) {
        AnimationHolder loadingTask = activity.loadingTask;
        if (loadingTask != null) {
            loadingTask.reset();
            activity.loadingTask = null;
        }

        // 更新下载进度
        activity.downloadButton.setProgress(progress);
    }

    @Override
    public void onInstalled(String filePath) {
        // 按钮显示“打开”
        activity.downloadButton.setText(activity.overPage != null ? activity.overPage.getButtonMsg() : "打开");
    }
}
