/*
 * Declares one paged Retrofit form POST for the welfare video list, whose payload arrives as a
 * String.
 */
package app.api.network;

import com.melvitix.tools.bean.Bean;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface WelfareApi {
    @POST("welfare/video/list")
    @FormUrlEncoded
    io.reactivex.Observable<Bean<String>> getVideoList(@Field("page") int page, @Field("limit") int limit);
}
