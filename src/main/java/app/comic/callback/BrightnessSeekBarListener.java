/*
 * Brightness slider listener for the downloaded-comic reader. Dragging only records the raw
 * progress on the activity. Releasing the thumb applies that value to the window and saves it. On
 * release, mode 0 is first switched to 1 and saved, so a manual drag always leaves mode 0. The
 * brightness is then applied and stored, and the mode icon is refreshed last so it shows the
 * updated mode.
 */
package app.comic.callback;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.Window;
import android.view.WindowManager;
import android.widget.SeekBar;

import com.calsavan.comic.mvvm.view.activity.DownloadComicReadActivity;

import tracking.ClickTracker;

//亮度条
public final class BrightnessSeekBarListener implements SeekBar.OnSeekBarChangeListener {

    public final DownloadComicReadActivity activity;

    public BrightnessSeekBarListener(DownloadComicReadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean b) {
        // Only the value is recorded here; the window does not change until the thumb is released.
        activity.brightness = progress;
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        ClickTracker.trackClick(seekBar);
        if (activity.brightnessMode == 0) {
            activity.brightnessMode = 1;
            Context modeContext = activity.getActivity();
            // Mode 0 here is Context.MODE_PRIVATE, and the file and the key share the name
            // "brightnessMode".
            SharedPreferences.Editor modeEditor = modeContext.getSharedPreferences("brightnessMode", 0).edit();
            modeEditor.putInt("brightnessMode", activity.brightnessMode);
            modeEditor.apply();
        }
        Activity windowActivity = activity.getActivity();
        Window window = windowActivity.getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        // Window brightness takes a fraction, so the progress is divided by 255; for example,
        // progress 128 gives about 0.50.
        attributes.screenBrightness = activity.brightness / 255.0F;
        window.setAttributes(attributes);
        Context context = activity.getActivity();
        SharedPreferences.Editor editor = context.getSharedPreferences("brightness", 0).edit();
        editor.putInt("brightness", activity.brightness);
        editor.apply();
        activity.updateBrightnessModeIcon();
    }
}
