package app.download.install;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import com.meltara.speech.voicereadsdk.bean.DownloadInfo;

import support.notification.ProgressNotification;

/**
 * Hands the APK download's progress to the handler's listeners and its notification, and installs
 * the APK once it is there.
 */
public class ProgressForwarder implements ApkDownloader.ProgressListener {
    public final AppDownloadHandler handler;

    public ProgressForwarder(AppDownloadHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onStarted(DownloadInfo info) {
        Context context = handler.appContext;
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(ProgressNotification.CHANNEL, "下载", NotificationManager.IMPORTANCE_LOW));
        }
        DownloadProgressTracker.context = context;
        DownloadProgressTracker.notificationManager = manager;
        int id = handler.packageName.hashCode();
        DownloadProgressTracker.titles.put(id, info.title);
        DownloadProgressTracker.tasks.put(id, new ProgressNotification(context, info.title));
        for (AppDownloadHandler.InstallListener listener : handler.listeners) {
            listener.onStart();
        }
    }

    @Override
    public void onProgress(DownloadInfo info, long soFarBytes, long totalBytes) {
        int percent = totalBytes > 0 ? (int) (soFarBytes * 100 / totalBytes) : 0;
        for (AppDownloadHandler.InstallListener listener : handler.listeners) {
            listener.onProgress(percent);
        }
        DownloadProgressTracker.updateProgress(handler.packageName, percent, 100, (int) soFarBytes);
    }

    @Override
    public void onCompleted(DownloadInfo info) {
        handler.installDownloadedApk();
    }
}
