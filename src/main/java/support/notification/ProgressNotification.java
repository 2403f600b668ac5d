package support.notification;

import android.content.Context;

import androidx.core.app.NotificationCompat;

/**
 * The notification of an app download: its title, a progress bar, the percent and a tip line.
 */
public class ProgressNotification extends NotificationCompat.Builder {
    public static final String CHANNEL = "voice_download";

    public String title;
    public String percentText = "";
    public String tipText = "";

    public ProgressNotification(Context context, String title) {
        super(context, CHANNEL);
        this.title = title;
        setSmallIcon(android.R.drawable.stat_sys_download);
        setOnlyAlertOnce(true);
    }

    public static String buildTitle(String name) {
        return name;
    }

    public void setPercentText(String percentText) {
        this.percentText = percentText;
    }

    public void setTipText(String tipText) {
        this.tipText = tipText;
    }

    @Override
    public android.app.Notification build() {
        setContentTitle(title);
        setContentText(tipText.isEmpty() ? percentText : tipText);
        return super.build();
    }
}
