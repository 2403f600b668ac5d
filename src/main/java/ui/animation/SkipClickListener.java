package ui.animation;

import android.view.View;

import java.util.Collections;

import app.api.ReportApi;
import app.download.install.ActivityStackManager;
import app.step.Step;

public final class SkipClickListener implements View.OnClickListener {
    public final VoicePageBase controller;
    public final Step.StepCallback pageHolder;

    public SkipClickListener(VoicePageBase controller, Step.StepCallback stepCallback) {
        this.controller = controller;
        this.pageHolder = stepCallback;
    }

    @Override
    public final void onClick(View view) {
        VoicePageBase page = this.controller;
        Step.StepCallback callback = this.pageHolder;
        int skipType;
        // With close type 2 (skip) the page ends its playback and the chain goes on, and the event
        // reports skiptype 0. With any other type every activity is finished (skiptype 1).
        if (page.closeType == 2) {
            page.finishPlay(callback);
            skipType = 0;
        } else {
            skipType = 1;
            ActivityStackManager.InstanceHolder.INSTANCE.finishAll();
        }
        // The report is sent after the skip action in both cases.
        ReportApi.reportEventWithParams("broadcast_skip_click", Collections.singletonMap("skiptype", skipType));
    }
}
