package app.download.install;

import android.view.MotionEvent;
import android.view.View;

import ui.animation.VoicePageBase;

/**
 * While the user holds the introduction's list, it does not scroll by itself.
 */
public final class TouchResetListener implements View.OnTouchListener {
    public final VoicePageBase page;

    public TouchResetListener(VoicePageBase page) {
        this.page = page;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int action = event.getActionMasked();
        page.ready = action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL;
        return false;
    }
}
