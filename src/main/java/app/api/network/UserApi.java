package app.api.network;

import com.calsavan.comic.mvvm.model.bean.SafeInfo;
import com.calsavan.comic.mvvm.model.bean.UserInfo;
import com.calsavan.comic.mvvm.model.bean.VipUseBean;
import com.melvitix.tools.bean.Bean;

import u1836.u18cb.u1bca;
import u1836.u18cb.u1d55;
import u1836.u18cb.u1ea7;

/**
 * In these interfaces, every method with u1bca parameters also carries u1d55, and the
 * parameterless ones do not. Keep that pairing when adding a method. Retrofit only checks these
 * annotations when a method is first called, not at create().
 */
public interface UserApi {
    @u1d55
    @u1ea7("refresh_token")
    u1e78.u1b93.u199b<Bean<String>> refreshToken(@u1bca("token") String token);
    
    @u1d55
    @u1ea7("my/replay_mobile")
    u1e78.u1b93.u199b<Bean<Object>> replayMobile(@u1bca("mobile") String mobile, @u1bca("verify") String verify);
    
    @u1d55
    @u1ea7("my/set_password")
    u1e78.u1b93.u199b<Bean<Object>> setPassword(@u1bca("password") String password);
    
    @u1d55
    @u1ea7("my/upload_headpic")
    u1e78.u1b93.u199b<Bean<Object>> uploadHeadPic(@u1bca("url") String url);
    
    /**
     * login, loginSms, loginFast, loginSso and loginTourist all yield Bean<UserInfo>, so one
     * success handler can serve every sign-in route.
     */
    @u1d55
    @u1ea7("login")
    u1e78.u1b93.u199b<Bean<UserInfo>> login(@u1bca("mobile") String mobile, @u1bca("password") String password);

    @u1d55
    @u1ea7("member/refund")
    u1e78.u1b93.u199b<Bean<Object>> refund(@u1bca("contact") String contact, @u1bca("content") String content);

    @u1d55
    @u1ea7("forget_password")
    u1e78.u1b93.u199b<Bean<Object>> forgetPassword(@u1bca("mobile") String mobile, @u1bca("password") String password, @u1bca("verify") String verify);

    @u1ea7("my/safe")
    u1e78.u1b93.u199b<Bean<SafeInfo>> getSafeInfo();

    @u1d55
    @u1ea7("login_fast")
    u1e78.u1b93.u199b<Bean<UserInfo>> loginFast(@u1bca("token") String token);

    @u1d55
    @u1ea7("my/logout")
    u1e78.u1b93.u199b<Bean<Object>> logoutWithReason(@u1bca("reason") String reason);

    @u1d55
    @u1ea7("login_sso")
    u1e78.u1b93.u199b<Bean<UserInfo>> loginSso(@u1bca("weixin_id") String weixinId, @u1bca("qq_id") String qqId);

    /**
     * The Java parameter is named phone, but its u1bca key is mobile, as in login and
     * requestSmsCode.
     */
    @u1d55
    @u1ea7("login_sms")
    u1e78.u1b93.u199b<Bean<UserInfo>> loginSms(@u1bca("mobile") String phone, @u1bca("verify") String verify);

    @u1ea7("member/used")
    u1e78.u1b93.u199b<Bean<VipUseBean>> getVipUsed();

    /**
     * type is an int here, while unbind takes its type as a String.
     */
    @u1d55
    @u1ea7("sms_code")
    u1e78.u1b93.u199b<Bean<Object>> requestSmsCode(@u1bca("mobile") String mobile, @u1bca("type") int type);

    @u1d55
    @u1ea7("my/unbind")
    u1e78.u1b93.u199b<Bean<Object>> unbind(@u1bca("type") String type);

    @u1d55
    @u1ea7("my/edit_password")
    u1e78.u1b93.u199b<Bean<Object>> editPassword(@u1bca("password") String newPassword, @u1bca("verify") String verify);

    @u1ea7("my/ref_user")
    u1e78.u1b93.u199b<Bean<UserInfo>> getRefUser();

    @u1d55
    @u1ea7("my/edit_info")
    u1e78.u1b93.u199b<Bean<Object>> editInfo(@u1bca("nickname") String nickname, @u1bca("sex") int sex, @u1bca("sign") String sign);

    @u1d55
    @u1ea7("my/bind_third_login")
    u1e78.u1b93.u199b<Bean<Object>> bindThirdLogin(@u1bca("weixin_id") String weixinId, @u1bca("qq_id") String qqId);

    @u1d55
    @u1ea7("touris/login")
    u1e78.u1b93.u199b<Bean<UserInfo>> loginTourist(@u1bca("ssid") String ssId);
}
