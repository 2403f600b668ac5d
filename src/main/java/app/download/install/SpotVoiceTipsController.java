package app.download.install;

import android.view.View;

/**
 * The reading guides under the record button: the press gesture and the how-to-read text, shown
 * again after a failed reading.
 */
public class SpotVoiceTipsController {
    public View gestureGuideView;
    public View toastView;
    public int voiceState;

    /**
     * 2: spoken too short, 3: nothing heard, 4: any other failure. Each brings back the how-to-read
     * text.
     */
    public void onVoiceState(int state) {
        voiceState = state;
        if (toastView != null) {
            toastView.setVisibility(View.VISIBLE);
        }
    }

    public void hideGestureGuide() {
        if (gestureGuideView != null) {
            gestureGuideView.setVisibility(View.GONE);
        }
    }
}
