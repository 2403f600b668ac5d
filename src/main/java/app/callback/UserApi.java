package app.callback;

import com.calsavan.comic.mvvm.model.bean.UserInfo;
import com.melvitix.tools.bean.Bean;

import net.request.ApiCall;

/**
 * The result type matches the UserInfoCallback and UserCallback payloads.
 */
public interface UserApi {
    ApiCall<Bean<UserInfo>> loadUser(String userId);
}
