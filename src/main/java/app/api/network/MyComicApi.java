/*
 * Declares the user's followed-comic endpoints: a paged list returning Page, plus follow, unfollow
 * and batch unfollow calls that each return Bean<String>.
 */
package app.api.network;

import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Field;
import retrofit2.http.POST;

import com.calsavan.comic.mvvm.model.bean.Page;
import com.melvitix.tools.bean.Bean;

import io.reactivex.Observable;

public interface MyComicApi {

    @FormUrlEncoded
    @POST("comic/my_comic")
    Observable<Bean<Page>> getMyComics(
        @Field("page") int page,
        @Field("limit") int limit
    );

    @FormUrlEncoded
    @POST("comic/unfollow")
    Observable<Bean<String>> unfollowComic(
        @Field("work_id") String bookId
    );

    /**
     * Several ids travel as one String in the word_ids field; no joining or formatting happens
     * here.
     */
    @FormUrlEncoded
    @POST("comic/batch_unfollow")
    Observable<Bean<String>> batchUnfollowComics(
        @Field("word_ids") String bookIds
    );

    @FormUrlEncoded
    @POST("comic/follow")
    Observable<Bean<String>> followComic(
        @Field("work_id") String bookId
    );
}
