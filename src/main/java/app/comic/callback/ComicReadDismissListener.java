/*
 * When a dialog on the comic reader is dismissed, asks the reader to show a reward ad with
 * argument 2, but only while the reader's adEnabled flag is set.
 */
package app.comic.callback;

import android.content.DialogInterface;

import com.calsavan.comic.mvvm.view.activity.ComicReadActivityV2;

public final class ComicReadDismissListener implements DialogInterface.OnDismissListener {

    @Override
    public final void onDismiss(DialogInterface dialog) {
        ComicReadActivityV2 readActivity = activity;
        if (readActivity.adEnabled) {
            readActivity.showRewardAd(2);
        }
    }

    public ComicReadDismissListener(ComicReadActivityV2 activity) {
        this.activity = activity;
    }

    public final ComicReadActivityV2 activity;
}
