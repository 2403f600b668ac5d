package app.comic.reader.ui.download.listener;

import com.calsavan.comic.mvvm.view.activity.DownloadComicReadActivity;
import com.calsavan.comic.mvvm.view.widget.ComicReadRecyclerView;

/** A tap on the offline reader's pages closes its brightness and progress panels. */
public final class ComicReadEventListener implements ComicReadRecyclerView.OnEventListener {
    public final DownloadComicReadActivity activity;

    public ComicReadEventListener(DownloadComicReadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick() {
        DownloadComicReadActivity.hideBrightnessPanel(activity);
        DownloadComicReadActivity.hideProgressPanel(activity);
    }
}
