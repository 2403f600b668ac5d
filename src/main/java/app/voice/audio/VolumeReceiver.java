/*
 * Reads and changes the music stream volume through the activity's AudioManager, which is looked
 * up again on every call. The getters return raw volume steps. setVolume writes a step directly,
 * while setVolumeFraction turns a 0..1 share of the maximum into a step and only ever raises the
 * volume.
 */
package app.voice.audio;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;

/**
 *
 * 当前音量调节
 */
public class VolumeReceiver extends BroadcastReceiver {

    public final Activity activity;

    public VolumeReceiver(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {

    }

    public AudioManager getAudioManager() {
        return (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
    }

    public int getVolume() {
        int stream = AudioManager.STREAM_MUSIC;
        return getAudioManager().getStreamVolume(stream);
    }

    public int getMaxVolume() {
        int stream = AudioManager.STREAM_MUSIC;
        return getAudioManager().getStreamMaxVolume(stream);
    }

    public void setVolume(int volume) {
        AudioManager audioManager = getAudioManager();
        int stream = AudioManager.STREAM_MUSIC;
        // A flags value of 0 means no volume UI or sound is shown when the level changes.
        audioManager.setStreamVolume(stream, volume, 0);
    }

    public void setVolumeFraction(float volumeFraction) {
        // The cast truncates toward zero, so with a maximum of 15 and a fraction of 0.5, 7.5
        // becomes step 7.
        int newVolume = (int) (getMaxVolume() * volumeFraction);
        int curVolume = getVolume();
        // A target lower than or equal to the current level leaves the volume alone, so a louder
        // setting the user chose is kept.
        if (curVolume < newVolume) {
            AudioManager audioManager = getAudioManager();
            int stream = AudioManager.STREAM_MUSIC;
            audioManager.setStreamVolume(stream, newVolume, 0);
        }
    }

}
