package app.api.network;

import com.calsavan.comic.mvvm.model.bean.PayItem;
import com.calsavan.comic.mvvm.model.bean.PayResult;
import com.melvitix.tools.bean.Bean;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface PayApi {
    @FormUrlEncoded
    @POST("pay/create_order")
    Observable<Bean<String>> createOrder(@Field("comicId") String comicId, @Field("payType") int payType, @Field("commodityId") String commodityId);

    @FormUrlEncoded
    @POST("pay/items")
    Observable<Bean<List<PayItem>>> getPayItems(@Field("type") int type);

    @POST("pay/result")
    Observable<Bean<PayResult>> queryPayResult();

    @FormUrlEncoded
    @POST("pay/check_order")
    Observable<Bean<String>> checkOrder(@Field("orderNo") String orderNo);
}
