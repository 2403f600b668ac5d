/*
 * Declares the Retrofit POST endpoints for account work: several kinds of login, token refresh,
 * SMS codes, password and phone changes, profile edits, third-party binding, refunds and VIP use.
 * Login-type requests return UserInfo in the Bean. Others return SafeInfo, VipUseBean, a String,
 * or Object where no typed payload is declared.
 */
package app.api.network;

import com.calsavan.comic.mvvm.model.bean.SafeInfo;
import com.calsavan.comic.mvvm.model.bean.UserInfo;
import com.calsavan.comic.mvvm.model.bean.VipUseBean;
import com.melvitix.tools.bean.Bean;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * In these interfaces, every method with @Field parameters also carries @FormUrlEncoded, and the
 * parameterless ones do not. Keep that pairing when adding a method. Retrofit only checks these
 * annotations when a method is first called, not at create().
 */
public interface UserApi {
    /**
     * The token travels in the form body, not in a header.
     */
    @FormUrlEncoded
    @POST("refresh_token")
    io.reactivex.Observable<Bean<String>> refreshToken(@Field("token") String token);
    
    @FormUrlEncoded
    @POST("my/replay_mobile")
    io.reactivex.Observable<Bean<Object>> replayMobile(@Field("mobile") String mobile, @Field("verify") String verify);
    
    @FormUrlEncoded
    @POST("my/set_password")
    io.reactivex.Observable<Bean<Object>> setPassword(@Field("password") String password);
    
    @FormUrlEncoded
    @POST("my/upload_headpic")
    io.reactivex.Observable<Bean<Object>> uploadHeadPic(@Field("url") String url);
    
    @FormUrlEncoded
    @POST("login")
    io.reactivex.Observable<Bean<UserInfo>> login(@Field("mobile") String mobile, @Field("password") String password);

    @FormUrlEncoded
    @POST("member/refund")
    io.reactivex.Observable<Bean<Object>> refund(@Field("contact") String contact, @Field("content") String content);

    @FormUrlEncoded
    @POST("forget_password")
    io.reactivex.Observable<Bean<Object>> forgetPassword(@Field("mobile") String mobile, @Field("password") String password, @Field("verify") String verify);

    @POST("my/safe")
    io.reactivex.Observable<Bean<SafeInfo>> getSafeInfo();

    @FormUrlEncoded
    @POST("login_fast")
    io.reactivex.Observable<Bean<UserInfo>> loginFast(@Field("token") String token);

    @FormUrlEncoded
    @POST("my/logout")
    io.reactivex.Observable<Bean<Object>> logoutWithReason(@Field("reason") String reason);

    /**
     * Both ids are form fields, and a null one is dropped from the body. A caller can therefore
     * send only weixin_id or only qq_id.
     */
    @FormUrlEncoded
    @POST("login_sso")
    io.reactivex.Observable<Bean<UserInfo>> loginSso(@Field("weixin_id") String weixinId, @Field("qq_id") String qqId);

    /**
     * The Java parameter is named phone, but its @Field key is mobile, as in login and
     * requestSmsCode.
     */
    @FormUrlEncoded
    @POST("login_sms")
    io.reactivex.Observable<Bean<UserInfo>> loginSms(@Field("mobile") String phone, @Field("verify") String verify);

    /**
     * This method, getSafeInfo and getRefUser send no fields, so no argument here selects which
     * account the reply describes.
     */
    @POST("member/used")
    io.reactivex.Observable<Bean<VipUseBean>> getVipUsed();

    /**
     * The int type is sent as decimal text, so requestSmsCode("x", 2) sends mobile=x&type=2.
     */
    @FormUrlEncoded
    @POST("sms_code")
    io.reactivex.Observable<Bean<Object>> requestSmsCode(@Field("mobile") String mobile, @Field("type") int type);

    @FormUrlEncoded
    @POST("my/unbind")
    io.reactivex.Observable<Bean<Object>> unbind(@Field("type") String type);

    /**
     * The parameter newPassword goes out under the key password, alongside verify.
     */
    @FormUrlEncoded
    @POST("my/edit_password")
    io.reactivex.Observable<Bean<Object>> editPassword(@Field("password") String newPassword, @Field("verify") String verify);

    @POST("my/ref_user")
    io.reactivex.Observable<Bean<UserInfo>> getRefUser();

    /**
     * sex is an int here, while unbind takes its type as a String. The form body carries both as
     * text either way.
     */
    @FormUrlEncoded
    @POST("my/edit_info")
    io.reactivex.Observable<Bean<Object>> editInfo(@Field("nickname") String nickname, @Field("sex") int sex, @Field("sign") String sign);

    @FormUrlEncoded
    @POST("my/bind_third_login")
    io.reactivex.Observable<Bean<Object>> bindThirdLogin(@Field("weixin_id") String weixinId, @Field("qq_id") String qqId);

    /**
     * ssId is sent under the lowercase key ssid, the same key that getUserInfo uses.
     */
    @FormUrlEncoded
    @POST("touris/login")
    io.reactivex.Observable<Bean<UserInfo>> loginTourist(@Field("ssid") String ssId);

    @FormUrlEncoded
    @POST("my/user_info")
    io.reactivex.Observable<Bean<UserInfo>> getUserInfo(@Field("ssid") String ssid);
}
