/*
 * Playback callback that, on any state change, shows the second-step hint, the first-step layout
 * and the extra view. It hides the fourth-step layout as INVISIBLE, so that layout keeps its
 * space. onPlaying does nothing.
 */
package ui.animation;

import android.view.View;

import app.player.control.PlaybackCallback;

public class ShowViewsListener implements PlaybackCallback {
    public final NoviceGuideController views;

    public ShowViewsListener(NoviceGuideController views) {
        this.views = views;
    }

    @Override
    public void onStateChanged(int state) {
        NoviceGuideController vars = views;
        vars.secondStepHint.setVisibility(View.VISIBLE);
        vars.firstStepLayout.setVisibility(View.VISIBLE);
        vars.fourthStepLayout.setVisibility(View.INVISIBLE);
        vars.extraView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPlaying() {
    }
}
