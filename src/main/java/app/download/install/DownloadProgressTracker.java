/*
 * Drives progress notifications for downloads. Each download is keyed by its title's hash code in
 * static maps: the ProgressNotification builder and display title are registered elsewhere, and
 * the last shown percent is kept here. updateProgress redraws only when the percent changes or
 * reaches 100, and posts the redraw through a Handler.
 */
package app.download.install;

import android.annotation.SuppressLint;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Handler;

import java.util.HashMap;

import support.notification.ProgressNotification;
import voicesdk.util.VoiceUtils;

public class DownloadProgressTracker {

    public static NotificationManager notificationManager;

    public static Context context;

    @SuppressLint({"RestrictedApi"})
    public static void updateProgress(String title, int progress, int maxProgress, int bytesDownloaded) {
        // 通知栏下载条展示
        int percent = progress;
        int notificationId = title.hashCode();
        Integer lastPercent = progressMap.get(notificationId);
        if ((lastPercent != null && lastPercent != percent) || percent == 100) {
            progressMap.put(notificationId, percent);
            if (percent == 100) {
                progressMap.remove(notificationId);
            }
            ProgressNotification notificationBuilder = tasks.get(notificationId);
            if (notificationBuilder == null) return;

            notificationBuilder.setProgress(100, percent, false);
            notificationBuilder.setPercentText(percent + "%");
            if (percent == 100) {
                String t = titles.get(notificationId) == null ? "" : titles.get(notificationId);
                notificationBuilder.title = ProgressNotification.buildTitle(t);
                // The title is passed as the package name to look for a launch intent, and that
                // choice picks the completion tip text.
                notificationBuilder.setTipText(context != null && VoiceUtils.hasLaunchIntent(context, title) ? "安装完成，点我试玩" : "下载完成，点击安装");
            }
            // new Handler() binds to the calling thread's Looper, so this method must run on a
            // thread that has one. The final update is delayed by one second.
            Handler handler = new Handler();
            handler.postDelayed(new SilentNotifyTask(notificationBuilder, notificationId), percent == 100 ? 1000 : 0);
        } else if (lastPercent == null) {
            progressMap.put(notificationId, 0);
        }
    }

    public static HashMap<Integer, ProgressNotification> tasks = new HashMap<>();

    public static HashMap<Integer, String> titles = new HashMap<>();

    public static HashMap<Integer, Integer> progressMap = new HashMap<>();

}
