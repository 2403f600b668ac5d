/*
 * Routes the exit dialog's choices back to the reading page: confirm shows guide step 5, and
 * viewing tips replays the guide steps with the second flag set.
 */
package app.voice.reading;

import app.dialog.NoviceExitDialog;

public class ReadingPageListener implements NoviceExitDialog.ExitListener {

    public final MallActivity page;

    public ReadingPageListener(MallActivity page) {
        this.page = page;
    }

    @Override
    public void onConfirm() {
        page.guideController.showStep(5);
    }

    @Override
    public void onViewTips() {
        page.playGuideSteps(false, true);
    }
}
