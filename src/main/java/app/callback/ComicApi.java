package app.callback;

import com.calsavan.comic.mvvm.model.bean.BannerInfo;
import com.calsavan.comic.mvvm.model.bean.Comic;
import com.calsavan.comic.mvvm.model.bean.Page;
import com.calsavan.comic.mvvm.model.bean.download.ComicDownloadBean;
import com.melvitix.tools.bean.Bean;

import java.util.List;

import net.request.ApiCall;

public interface ComicApi {
    ApiCall<Bean<List<BannerInfo>>> loadBanners();

    ApiCall<Bean<List<Comic>>> loadComics();

    /**
     * Paging uses int page and size, as in PageApi and MessageApi.
     */
    ApiCall<Bean<Page>> loadPage(String comicId, int page, int size);

    ApiCall<Bean<Integer>> loadCount(String comicId, int type);

    ApiCall<Bean<String>> loadText(String comicId, String chapterId);

    ApiCall<Bean<Comic>> loadComic(String comicId);

    /**
     * Takes comicId as an int here, while the other calls take a String comicId.
     */
    ApiCall<Bean<ComicDownloadBean>> loadDownload(int comicId);

    ApiCall<Bean<String>> loadTextById(String comicId);
}
