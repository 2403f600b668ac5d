package app.download.install;

import support.notification.ProgressNotification;

/**
 * Shows the download notification's current state without sound.
 */
public class SilentNotifyTask implements Runnable {
    public final ProgressNotification notification;
    public final int id;

    public SilentNotifyTask(ProgressNotification notification, int id) {
        this.notification = notification;
        this.id = id;
    }

    @Override
    public void run() {
        DownloadProgressTracker.notificationManager.notify(id, notification.build());
    }
}
