package ui.animation;

import app.api.ReportApi;
import app.dialog.VoiceAlertDialog;

public final class AbandonClickListener implements VoiceAlertDialog.AlertClickListener {
    public final VoicePageBase page;

    public AbandonClickListener(VoicePageBase page) {
        this.page = page;
    }

    @Override
    public final void onAction(VoiceAlertDialog voiceAlertDialog) {
        VoicePageBase voicePage = this.page;
        // The volume is left as it is: the click is reported, the audio plays, and the dialog is
        // dismissed last.
        ReportApi.reportEvent("voice_regulate_abandon_click");
        voicePage.playAudio();
        voiceAlertDialog.dismiss();
    }
}
