/*
 * Gives callers a HomeApi where every method forwards its arguments unchanged, in order, to a
 * Retrofit proxy of that same interface. The proxy is built from the Retrofit instance that
 * BaseApplication returns. The class and its field share one type, so a method added to HomeApi
 * needs both its annotations there and a forwarding override here.
 */
package app.api.network;

import com.calsavan.comic.mvvm.model.bean.BannerInfo;
import com.calsavan.comic.mvvm.model.bean.Category;
import com.calsavan.comic.mvvm.model.bean.Page;
import com.calsavan.comic.mvvm.model.bean.Recommend;
import com.melvitix.tools.bean.Bean;

import java.util.List;

import app.base.BaseApplication;
import app.base.repository.BaseRepository;

public final class HomeApiService extends BaseRepository implements app.api.network.HomeApi {
    public final HomeApi homeApi;

    /**
     * The proxy is built once per instance. BaseApplication.getRetrofit must therefore already
     * return a Retrofit with an Observable call adapter when this constructor runs.
     */
    public HomeApiService() {
        homeApi = BaseApplication.getRetrofit().create(HomeApi.class);
    }

    @Override
    public io.reactivex.Observable<Bean<Page>> getFreeBooks(int page, int limit) {
        return homeApi.getFreeBooks(page,limit);
    }

    @Override
    public io.reactivex.Observable<Bean<List<Category>>> getCategories() {
        return homeApi.getCategories();
    }

    @Override
    public io.reactivex.Observable<Bean<Page>> getCategoryDetail(int id, int free, int status, int hot, int page, int limit) {
        return homeApi.getCategoryDetail(id,free,status,hot,page,limit);
    }

    @Override
    public io.reactivex.Observable<Bean<List<Recommend>>> getRecommend(int plat) {
        return homeApi.getRecommend(plat);
    }

    @Override
    public io.reactivex.Observable<Bean<List<BannerInfo>>> getBanners(int plat) {
        return homeApi.getBanners(plat);
    }

    @Override
    public io.reactivex.Observable<Bean<List<BannerInfo>>> getRecommendList(String id, int page, int limit) {
        return homeApi.getRecommendList(id ,page, limit);
    }
}
