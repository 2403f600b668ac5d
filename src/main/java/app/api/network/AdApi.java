package app.api.network;

import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Field;
import retrofit2.http.POST;

import com.calsavan.comic.mvvm.model.bean.AD;
import com.melvitix.tools.bean.Bean;

import java.util.List;

import u1e78.u1b93.u199b;

public interface AdApi {

    /**
     * The chapter id is sent under the field name "id".
     */
    @FormUrlEncoded
    @POST("ad")
    u199b<Bean<List<AD>>> getAds(@Field("id") String chapterId);
}
