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

    /**
     * No guide shown: the page is being left, or its guide replayed.
     */
    public void reset() {
        voiceState = 0;
        if (toastView != null) {
            toastView.setVisibility(View.INVISIBLE);
        }
        hideGestureGuide();
    }

    /**
     * Shows the gesture and the how-to-read text again, for the given step of the guide.
     */
    public void showStep(int step) {
        voiceState = step;
        if (gestureGuideView != null) {
            gestureGuideView.setVisibility(View.VISIBLE);
        }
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
