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
        // In state 2 the page handles the skip and the event reports skiptype 0. In any other
        // state every activity is finished and it reports skiptype 1.
        if (page.state == 2) {
            page.skip(callback);
            skipType = 0;
        } else {
            skipType = 1;
            ActivityStackManager.Holder.INSTANCE.finishAll();
        }
        // The report is sent after the skip action in both cases.
        ReportApi.reportEventWithParams("broadcast_skip_click", Collections.singletonMap("skiptype", skipType));
    }
}
