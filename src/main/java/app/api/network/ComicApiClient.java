/*
 * Bridges the app.callback.ComicApi contract to the Retrofit ComicApi endpoints. The constructor
 * obtains a proxy from the shared AppRetrofit instance. Each load method forwards its arguments,
 * in the same order, to one endpoint and returns the resulting Observable without subscribing to
 * it or transforming it.
 */
package app.api.network;

import com.calsavan.comic.mvvm.model.bean.BannerInfo;
import com.calsavan.comic.mvvm.model.bean.Comic;
import com.calsavan.comic.mvvm.model.bean.Page;
import com.calsavan.comic.mvvm.model.bean.download.ComicDownloadBean;
import com.melvitix.tools.bean.Bean;

import java.util.List;

import app.base.repository.BaseRepository;
import app.base.AppRetrofit;
import io.reactivex.Observable;
import app.callback.ComicApi;

public final class ComicApiClient extends BaseRepository implements ComicApi {
    /**
     * Fully qualified because the imported app.callback.ComicApi has the same simple name as the
     * Retrofit interface in this package.
     */
    public final app.api.network.ComicApi api;

    public ComicApiClient() {
        Object create = AppRetrofit.getInstance().create(app.api.network.ComicApi.class);
        this.api = (app.api.network.ComicApi) create;
    }

    @Override
    public Observable<Bean<List<BannerInfo>>> loadBanners() {
        // Banners come from the search recommendation endpoint, not from a dedicated banner call.
        return api.getSearchRecommend();
    }

    @Override
    public Observable<Bean<List<Comic>>> loadComics() {
        return api.getLikedComics();
    }

    @Override
    public Observable<Bean<Page>> loadPage(String value, int page, int limit) {
        return api.search(value, page, limit);
    }

    @Override
    public Observable<Bean<Integer>> loadCount(String chapterId, int action) {
        // The count is the result of the ad-unlock request for the chapter, with action passed
        // through as given.
        return api.unlockChapterByAd(chapterId, action);
    }

    @Override
    public Observable<Bean<String>> loadText(String workId, String chapterId) {
        return api.getChapterDetail(workId, chapterId);
    }

    @Override
    public Observable<Bean<Comic>> loadComic(String workId) {
        return api.getComicDetail(workId);
    }

    @Override
    public Observable<Bean<ComicDownloadBean>> loadDownload(int chapterId) {
        return api.getDownloadHandle(chapterId);
    }

    @Override
    public Observable<Bean<String>> loadTextById(String workId) {
        return api.getChapterList(workId);
    }
}
