/*
 * Declares eight RxJava Observable calls, and each one emits a single Bean-wrapped result: a list
 * of BannerInfo or Comic, a Page, an Integer, String text, a Comic, or a ComicDownloadBean.
 */
package app.callback;

import com.calsavan.comic.mvvm.model.bean.BannerInfo;
import com.calsavan.comic.mvvm.model.bean.Comic;
import com.calsavan.comic.mvvm.model.bean.Page;
import com.calsavan.comic.mvvm.model.bean.download.ComicDownloadBean;
import com.melvitix.tools.bean.Bean;

import java.util.List;

import io.reactivex.Observable;

public interface ComicApi {
    Observable<Bean<List<BannerInfo>>> loadBanners();

    Observable<Bean<List<Comic>>> loadComics();

    /**
     * The page and size ints are passed alongside comicId, and the interface sets no range for
     * them.
     */
    Observable<Bean<Page>> loadPage(String comicId, int page, int size);

    Observable<Bean<Integer>> loadCount(String comicId, int type);

    Observable<Bean<String>> loadText(String comicId, String chapterId);

    Observable<Bean<Comic>> loadComic(String comicId);

    /**
     * Unlike the other calls here, this one takes the comic id as an int rather than a String.
     */
    Observable<Bean<ComicDownloadBean>> loadDownload(int comicId);

    Observable<Bean<String>> loadTextById(String comicId);
}
