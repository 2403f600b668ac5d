package app.comic.reader.ui.download.listener;

import com.calsavan.comic.mvvm.view.activity.DownloadComicReadActivity;
import com.calsavan.comic.mvvm.view.widget.ComicReadRecyclerView;

/** A tap on the offline reader's pages closes its brightness or progress panel, or else shows or hides its bars. */
public final class ComicReadEventListener implements ComicReadRecyclerView.OnEventListener {
    public final DownloadComicReadActivity activity;

    public ComicReadEventListener(DownloadComicReadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick() {
        if (activity.brightnessPanelShown || activity.progressPanelShown) {
            DownloadComicReadActivity.hideBrightnessPanel(activity);
            DownloadComicReadActivity.hideProgressPanel(activity);
        } else if (activity.controlsVisible) {
            activity.hideControls();
        } else {
            activity.showControls();
        }
    }
}
