package app.download.install;

import android.content.Context;
import android.widget.TextView;

import com.meltara.speech.voicereadsdk.bean.resp.OverPageResult;
import com.meltara.speech.voicereadsdk.bean.resp.SingleAdDetailResult;

import voice.animation.AnimationHelper;

/**
 * Install listener that shows download state on a tip TextView: idle text on start and after
 * install, and the percent during download. It also wires the view's click handler to the overpage
 * flow.
 */
public class TipTextUpdater implements AppDownloadHandler.InstallListener {

    public TextView textView;

    public String idleText;

    /**
     * Nulled after the first progress update, so the animation is reset only once per updater.
     */
    public AnimationHelper.AnimationHolder holder;

    public TipTextUpdater(Context context, TextView textView, AppDownloadHandler listener, String idleText, OverPageResult overPageResult, SingleAdDetailResult detail, AnimationHelper.AnimationHolder holder) {
        this.textView = textView;
        this.listener = listener;
        this.idleText = idleText;
        this.holder = holder;
        // Clicks go to an OverPageClickListener built from the same handler, page result and ad
        // detail.
        textView.setOnClickListener(new OverPageClickListener(context, listener, overPageResult, detail));
    }

    public final AppDownloadHandler listener;

    @Override
    public void onStart() {
        textView.setText(idleText);
    }

    @Override
    public void onProgress(int percent) {
        textView.setText(percent + "%");
        if (holder != null) {
            holder.reset();
            holder = null;
        }
    }

    @Override
    public void onInstalled(String packageName) {
        textView.setText(idleText);
    }
}
