/*
 * Declares Retrofit POST endpoints for the account area: coupons, gold tasks and their completion,
 * sign-in detail and signing, feedback, auto-buy and logout. Each request sends its @Field values
 * as a form body, or an empty body when it has none. Replies arrive wrapped in a Bean inside an
 * Observable.
 */
package app.api.network;

import com.calsavan.comic.mvvm.model.bean.CouponInfo;
import com.calsavan.comic.mvvm.model.bean.FinishTaskBean;
import com.calsavan.comic.mvvm.model.bean.SignIn;
import com.calsavan.comic.mvvm.model.bean.Task;
import com.calsavan.comic.mvvm.model.bean.message.MyInfo;
import com.melvitix.tools.bean.Bean;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface MyApi {
    @POST("my/coupon")
    @FormUrlEncoded
    io.reactivex.Observable<Bean<CouponInfo>> getCoupon(@Field("type") int type);

    /**
     * Keys such as taskId are camelCase and are sent verbatim. Renaming a key changes the field
     * name the server receives.
     */
    @POST("task/addGold")
    @FormUrlEncoded
    io.reactivex.Observable<Bean<Integer>> addGold(
            @Field("taskId") String taskId,
            @Field("welfare") String welfare);

    @POST("my/home")
    io.reactivex.Observable<Bean<MyInfo>> getMyInfo();

    @POST("task/list")
    io.reactivex.Observable<Bean<Task>> getTaskList();

    @POST("task/finishTask")
    @FormUrlEncoded
    io.reactivex.Observable<Bean<FinishTaskBean>> finishTask(@Field("taskId") String taskId);

    @POST("my/sign_detail")
    io.reactivex.Observable<Bean<SignIn>> getSignDetail();

    @POST("logout")
    io.reactivex.Observable<Bean<Object>> logout();

    @POST("my/sign")
    @FormUrlEncoded
    io.reactivex.Observable<Bean<SignIn>> sign(@Field("welfare") String welfare);

    @POST("my/user_coupon")
    @FormUrlEncoded
    io.reactivex.Observable<Bean<CouponInfo>> getUserCoupon(@Field("type") int type);

    @POST("about/feedback")
    @FormUrlEncoded
    io.reactivex.Observable<Bean<Object>> sendFeedback(@Field("content") String content, @Field("email") String email);

    @FormUrlEncoded
    @POST("my/auto_buy")
    io.reactivex.Observable<Bean<Object>> setAutoBuy(@Field("autoBuy") String autoBuy);

}
