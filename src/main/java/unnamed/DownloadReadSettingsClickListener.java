package unnamed;

import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.calsavan.comic.mvvm.view.activity.DownloadComicReadActivity;

/**
 * The offline reader's setting toggles: kind 0 switches the brightness mode (0 system, 1 manual, the
 * stored brightness), kind 1 switches night mode; each is saved in its preferences file.
 */
public final class DownloadReadSettingsClickListener implements View.OnClickListener {
    public final int kind;
    public final DownloadComicReadActivity activity;

    public DownloadReadSettingsClickListener(int kind, DownloadComicReadActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (kind == 0) {
            activity.brightnessMode = activity.brightnessMode == 0 ? 1 : 0;
            activity.getSharedPreferences("brightnessMode", 0).edit().putInt("brightnessMode", activity.brightnessMode).apply();
            Window window = activity.getWindow();
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.screenBrightness = activity.brightnessMode == 1 ? activity.brightness / 255.0F
                    : WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE;
            window.setAttributes(attributes);
            activity.updateBrightnessModeIcon();
        } else {
            activity.nightMode = !activity.nightMode;
            activity.getSharedPreferences("night", 0).edit().putBoolean("night", activity.nightMode).apply();
            activity.updateNightMode();
        }
    }
}
