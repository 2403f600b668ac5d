package com.calsavan.comic.mvvm.view.utils.download;

import android.content.Context;

import com.calsavan.comic.mvvm.model.bean.ChapterDetails;
import com.calsavan.comic.mvvm.model.bean.dto.ComicDownloadQueueBean;
import com.calsavan.comic.mvvm.model.bean.dto.ComicDownloadQueueBeanDao;
import com.calsavan.comic.mvvm.model.bean.dto.convert.DownloadComicBean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import app.base.core.event.EventMessage;
import app.comic.module.data.db.DaoManager;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Downloads the chapter that DownloadService posts (666): each page image into the app's files under
 * "comicId-chapterId", the pages then pointing at their files; marks the stored chapter done (status 5)
 * and posts 667. A page that fails leaves the chapter at its status.
 */
public final class ChapterDownloader {

    private final Context context;
    private final OkHttpClient client = new OkHttpClient();

    public ChapterDownloader(Context context) {
        this.context = context.getApplicationContext();
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(EventMessage<Object> event) {
        if (event.code != 666) return;
        DownloadComicBean chapter = (DownloadComicBean) event.data;
        File dir = new File(context.getFilesDir(), chapter.getWorkId() + "-" + chapter.getChapter_id());
        dir.mkdirs();
        for (int i = 0; i < chapter.getContent().size(); i++) {
            ChapterDetails.Content page = chapter.getContent().get(i);
            File file = new File(dir, String.valueOf(i));
            try (Response response = client.newCall(new Request.Builder().url(page.getUrl()).build()).execute();
                 FileOutputStream out = new FileOutputStream(file)) {
                if (!response.isSuccessful()) return;
                out.write(response.body().bytes());
            } catch (IOException | IllegalArgumentException e) {
                e.printStackTrace();
                return;
            }
            page.setUrl(file.getAbsolutePath());
        }
        chapter.setStatus(5);
        synchronized (ChapterDownloader.class) {
            ComicDownloadQueueBeanDao dao = DaoManager.daoSession.getComicDownloadQueueBeanDao();
            ComicDownloadQueueBean queue = dao.load(chapter.getWorkId());
            if (queue == null) return;
            for (int i = 0; i < queue.getDownloadComics().size(); i++) {
                if (chapter.getChapter_id().equals(queue.getDownloadComics().get(i).getChapter_id())) {
                    queue.getDownloadComics().set(i, chapter);
                }
            }
            DaoManager.update(dao, queue);
        }
        EventBus.getDefault().post(new EventMessage<Object>(667, chapter));
    }

    /** Removes the saved pages of the chapters of these queues. */
    public static void deleteFiles(Context context, java.util.List<ComicDownloadQueueBean> queues) {
        for (ComicDownloadQueueBean queue : queues) {
            for (DownloadComicBean chapter : queue.getDownloadComics()) {
                File dir = new File(context.getFilesDir(), chapter.getWorkId() + "-" + chapter.getChapter_id());
                File[] pages = dir.listFiles();
                for (int i = 0; pages != null && i < pages.length; i++) {
                    pages[i].delete();
                }
                dir.delete();
            }
        }
    }
}
