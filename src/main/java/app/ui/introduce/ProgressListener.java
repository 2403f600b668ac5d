/*
 * Reflects download and install events onto a BaseVideoAdActivity through its abstract
 * showButtonText and showProgress hooks, so each subclass decides how labels and progress look.
 */
package app.ui.introduce;

import app.download.install.AppDownloadHandler;
import voice.animation.AnimationHelper.AnimationHolder;

public class ProgressListener implements AppDownloadHandler.InstallListener {

    public final BaseVideoAdActivity host;

    public ProgressListener(BaseVideoAdActivity host) {
        this.host = host;
    }

    @Override
    public void onStart() {
        host.showButtonText("安装");
    }

    @Override
    public void onProgress(int progress) {
        host.showProgress(progress);

        // The first progress event resets and clears any loading animation; later events find null
        // and skip this.
        AnimationHolder loadingTask = host.loadingTask;
        if (loadingTask != null) {
            loadingTask.reset();
            host.loadingTask = null;
        }
    }

    @Override
    public void onInstalled(String filePath) {
        host.showButtonText("打开");
    }
}
