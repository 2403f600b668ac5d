package ui.animation;

import android.content.DialogInterface;

import app.download.install.DebouncingHandler;

/**
 * The exclude question is closed: the introduction goes on where it was paused.
 */
public final class QuestionDismissListener implements DialogInterface.OnDismissListener {
    public final VoicePageBase page;

    public QuestionDismissListener(VoicePageBase page) {
        this.page = page;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (!page.paused) {
            return;
        }
        page.paused = false;
        page.audioPlayer.resume();
        page.animListener = new DebouncingHandler();
        page.animListener.postDebounced(new CountdownTicker(page));
    }
}
