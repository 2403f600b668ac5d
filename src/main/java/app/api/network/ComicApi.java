/*
 * Declares Retrofit POST endpoints for comic search, detail, chapter lists and chapter content,
 * chapter purchase, ad unlock and download handling. Each path resolves against the shared
 * Retrofit base URL. Methods with @Field parameters send a form body, and the two without send an
 * empty body. No request is made until the returned Observable is subscribed.
 */
package app.api.network;

import com.calsavan.comic.mvvm.model.bean.BannerInfo;
import com.calsavan.comic.mvvm.model.bean.Comic;
import com.calsavan.comic.mvvm.model.bean.Page;
import com.calsavan.comic.mvvm.model.bean.download.ComicDownloadBean;
import com.melvitix.tools.bean.Bean;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ComicApi {
    @POST("search_recommend")
    io.reactivex.Observable<Bean<List<BannerInfo>>> getSearchRecommend();

    @POST("comic/like")
    io.reactivex.Observable<Bean<List<Comic>>> getLikedComics();

    /**
     * A call of search("x", 2, 20) sends the form body value=x&page=2&limit=20.
     */
    @POST("search")
    @FormUrlEncoded
    io.reactivex.Observable<Bean<Page>> search(@Field("value") String keyword,
                                                                 @Field("page") int page,
                                                                 @Field("limit") int limit);

    @POST("watch_ad_unlock_chapter")
    @FormUrlEncoded
    io.reactivex.Observable<Bean<Integer>> unlockChapterByAd(@Field("chapter_id") String chapterId, @Field("type") int type);

    /**
     * This path and chapter_list both start with v/, unlike the others. Both also declare their
     * payload as a plain String in the Bean rather than as a parsed type.
     */
    @POST("v/comic/chapter_detail")
    @FormUrlEncoded
    io.reactivex.Observable<Bean<String>> getChapterDetail(@Field("work_id") String workId, @Field("chapter_id") String chapterId);

    @POST("comic/detail")
    @FormUrlEncoded
    io.reactivex.Observable<Bean<Comic>> getComicDetail(@Field("work_id") String workId);

    @POST("my/download_handle")
    @FormUrlEncoded
    io.reactivex.Observable<Bean<ComicDownloadBean>> getDownloadHandle(@Field("type") int type);

    @POST("comic/chapter_buy")
    @FormUrlEncoded
    io.reactivex.Observable<Bean<Object>> buyChapter(@Field("work_id") String workId, @Field("chapter_id") String chapterId);

    @POST("v/comic/chapter_list")
    @FormUrlEncoded
    io.reactivex.Observable<Bean<String>> getChapterList(@Field("work_id") String workId);
}
