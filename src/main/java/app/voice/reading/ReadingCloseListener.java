/*
 * Handles a debounced click on the reading page's close control. It reports the click, resets the
 * guide, and then either replays the new-user guide or starts the exit flow. With no page config,
 * the exit flow reports the ad close and finishes every activity on the stack. Otherwise it shows
 * an exit dialog whose choices go to ReadingPageListener.
 */
package app.voice.reading;

import android.view.View;

import com.meltara.speech.voicereadsdk.bean.ReadingPageExit;
import com.meltara.speech.voicereadsdk.bean.resp.PageConfig;

import java.util.HashMap;
import java.util.Map;

import app.api.ReportApi;
import app.dialog.NoviceExitDialog;
import app.download.install.ActivityStackManager;
import app.download.install.DebouncedClickListener;
import voicesdk.util.VoiceUtils;

public class ReadingCloseListener extends DebouncedClickListener {

    public final MallActivity page;

    public ReadingCloseListener(MallActivity page) {
        this.page = page;
    }

    @Override
    public void onSingleClick(View v) {
        MallActivity context = this.page;
        Map<String, Object> args = new HashMap<>();
        int step_id = 0;
        args.put("reading_close_type", step_id);
        ReportApi.reportEventWithParams("reading_close_click", args);
        context.guideController.reset();
        PageConfig pageDetail = context.pageConfig;
        // chainComplete is cleared on the guide path, so with the guide enabled the first click
        // replays the guide and a later click takes the exit path.
        if (pageDetail != null && pageDetail.spotVoice.showNewUserGuide && context.chainComplete) {
            context.chainComplete = false;
            context.playGuideSteps(false, false);
        } else {
            context.playGuideSteps(true, false);
            PageConfig exitConfig = context.pageConfig;
            if (exitConfig == null) {
                VoiceUtils.reportAdClose(context.adDetail.adId);
                ActivityStackManager.InstanceHolder.INSTANCE.finishAll();
            } else {
                String page_id = context.adDetail.adId;
                ReadingPageExit reading_page_exit = exitConfig.readingPageExitAlter;
                NoviceExitDialog dialog = new NoviceExitDialog(context, page_id, reading_page_exit);
                // The dialog is not shown on a finishing activity, though its listener is attached
                // either way.
                boolean isFinish = context.isFinishing();
                if (!isFinish) {
                    dialog.show();
                }
                dialog.listener = new ReadingPageListener(context);
            }
        }
    }
}
