/*
 * Implements the PageApi contract on top of a Retrofit proxy of MyComicApi, forwarding paging
 * values and work ids unchanged. Each PageApi method reaches the MyComicApi request named in its
 * body, not one implied by its own name.
 */
package app.api.network;

import com.calsavan.comic.mvvm.model.bean.Page;
import com.melvitix.tools.bean.Bean;

import app.base.BaseApplication;
import app.base.repository.BaseRepository;
import app.callback.PageApi;

public final class ShelfApiService extends BaseRepository implements PageApi {
    public final MyComicApi shelfApi;

    public ShelfApiService() {
        shelfApi = BaseApplication.getRetrofit().create(MyComicApi.class);
    }

    @Override
    public io.reactivex.Observable<Bean<Page>> loadPages(int page, int limit) {
        return shelfApi.getMyComics(page, limit);
    }

    @Override
    public io.reactivex.Observable<Bean<String>> loadPageText(String work_id) {
        return shelfApi.unfollowComic(work_id);
    }

    /**
     * The word_ids string is forwarded as a single value, with no splitting or joining here.
     */
    @Override
    public io.reactivex.Observable<Bean<String>> loadPageUrl(String word_ids) {
        return shelfApi.batchUnfollowComics(word_ids);
    }

    @Override
    public io.reactivex.Observable<Bean<String>> loadPageTitle(String work_id) {
        return shelfApi.followComic(work_id);
    }
}
