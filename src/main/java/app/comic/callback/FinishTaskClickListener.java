/*
 * Click handler that ends the reading task. It turns off ads and swiping on the reader, reports
 * task "22" as finished through the view model, and shows a reward dialog with the completion
 * text. Last, it dismisses the bottom dialog it was built with.
 */
package app.comic.callback;

import android.app.Activity;
import android.view.View;

import com.android.mobi.R;
import com.calsavan.comic.mvvm.view.activity.ComicReadActivityV2;

import app.ads.DialogHelper;
import app.ads.StringUtils;
import base.widget.BottomDialog;
import tracking.ClickTracker;

//结束任务
public final class FinishTaskClickListener implements View.OnClickListener {

    public final BottomDialog loader;
    public final ComicReadActivityV2 readActivity;

    public FinishTaskClickListener(ComicReadActivityV2 activity,
                                   BottomDialog loader) {
        this.readActivity = activity;
        this.loader = loader;
    }

    @Override
    public final void onClick(View view) {
        ClickTracker.trackClick(view);
        // Both reader flags are cleared before the task is reported.
        readActivity.adEnabled = false;
        readActivity.isSwipeEnabled = false;
        readActivity.finishTaskViewModel.finishTask("22", null);
        Activity activity = readActivity.getActivity();
        // A null string resource is passed to the dialog as empty text.
        String message = readActivity.getString(R.string.info_task_completed);
        DialogHelper.showDialog(activity, R.mipmap.bg_receive_page_reward,
                R.color.white,
                R.color.bg_cancel,
                message != null ? StringUtils.orEmpty(message, "") : "");
        // The bottom dialog closes only after the reward dialog has been shown.
        loader.dismiss();
    }
}
