package ui.animation;

import app.dialog.VoiceAlertDialog;

/**
 * The user agreed to a louder sound: the volume goes to the fraction asked, then the audio plays.
 */
public final class VolumeConfirmListener implements VoiceAlertDialog.AlertClickListener {
    public final VoicePageBase page;
    public final float volumeFraction;

    public VolumeConfirmListener(VoicePageBase page, float volumeFraction) {
        this.page = page;
        this.volumeFraction = volumeFraction;
    }

    @Override
    public void onAction(VoiceAlertDialog dialog) {
        page.savedVolume = page.volumeController.getVolume();
        page.volumeController.setVolumeFraction(volumeFraction);
        page.playAudio();
        dialog.dismiss();
    }
}
