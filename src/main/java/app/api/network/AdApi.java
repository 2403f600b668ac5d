/*
 * Declares one form-encoded POST to ad that sends a chapter id as the field id and returns the ad
 * list wrapped in Bean.
 */
package app.api.network;

import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Field;
import retrofit2.http.POST;

import com.calsavan.comic.mvvm.model.bean.AD;
import com.melvitix.tools.bean.Bean;

import java.util.List;

import io.reactivex.Observable;

public interface AdApi {

    @FormUrlEncoded
    @POST("ad")
    Observable<Bean<List<AD>>> getAds(@Field("id") String chapterId);
}
