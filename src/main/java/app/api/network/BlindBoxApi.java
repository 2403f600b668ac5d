/*
 * Declares the Retrofit form POST endpoints for the blind box feature. One endpoint reads a box
 * for a sex value, and the other submits a new entry.
 */
package app.api.network;

import com.calsavan.comic.mvvm.model.bean.BlindBoxBean;
import com.melvitix.tools.bean.Bean;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface BlindBoxApi {
    @POST("blind_box/find")
    @FormUrlEncoded
    io.reactivex.Observable<Bean<BlindBoxBean>> findBlindBox(@Field("sex") int sex);

    /**
     * All five values go into the form body. If wxid, city or content is null, that field is left
     * out of the body entirely.
     */
    @POST("blind_box/create")
    @FormUrlEncoded
    io.reactivex.Observable<Bean<Object>> createBlindBox(@Field("age") int age,
                                                    @Field("wxid") String wxid,
                                                    @Field("city") String city,
                                                    @Field("content") String content,
                                                    @Field("sex") int sex);
}
