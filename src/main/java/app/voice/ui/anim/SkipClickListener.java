/*
 * Debounced click listener that logs a "video_skip_click" event and then asks its SkipPage to
 * skip; the event is sent before the skip runs.
 */
package app.voice.ui.anim;

import android.view.View;

import app.api.ReportApi;
import app.download.install.DebouncedClickListener;

public class SkipClickListener extends DebouncedClickListener {

    public final SkipPage owner;

    public SkipClickListener(SkipPage owner) {
        this.owner = owner;
    }

    @Override
    public void onSingleClick(View v) {
        ReportApi.reportEvent("video_skip_click");
        owner.skip();
    }
}
