/*
 * Declares Retrofit POST endpoints that feed the home and category screens. They cover paged free
 * books, the category list and a filtered category page, plus recommendation and banner lists
 * keyed by a plat value. HomeApiService implements this same interface by delegating to a proxy of
 * it.
 */
package app.api.network;

import com.calsavan.comic.mvvm.model.bean.BannerInfo;
import com.calsavan.comic.mvvm.model.bean.Category;
import com.calsavan.comic.mvvm.model.bean.Page;
import com.calsavan.comic.mvvm.model.bean.Recommend;
import com.melvitix.tools.bean.Bean;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface HomeApi {
    @POST("free/book")
    @FormUrlEncoded
    io.reactivex.Observable<Bean<Page>> getFreeBooks(@Field("page") int page, @Field("limit") int limit);

    @POST("comic/category")
    io.reactivex.Observable<Bean<List<Category>>> getCategories();

    /**
     * All six ints are sent as decimal text, so free, status and hot carry whatever int codes the
     * caller picks. For example, (3, 1, 0, 0, 1, 20) sends
     * id=3&free=1&status=0&hot=0&page=1&limit=20.
     */
    @POST("comic/category_detail")
    @FormUrlEncoded
    io.reactivex.Observable<Bean<Page>> getCategoryDetail(@Field("id") int id,
                                              @Field("free") int free,
                                              @Field("status") int status,
                                              @Field("hot") int hot,
                                              @Field("page") int page,
                                              @Field("limit") int limit);

    @POST("home/recommend")
    @FormUrlEncoded
    io.reactivex.Observable<Bean<List<Recommend>>> getRecommend(@Field("plat") int plat);

    @POST("home/banner")
    @FormUrlEncoded
    io.reactivex.Observable<Bean<List<BannerInfo>>> getBanners(@Field("plat") int plat);

    @POST("home/recommend_list")
    @FormUrlEncoded
    io.reactivex.Observable<Bean<List<BannerInfo>>> getRecommendList(@Field("id") String id, @Field("page") int page, @Field("limit") int limit);
}
