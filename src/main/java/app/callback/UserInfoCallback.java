package app.callback;

import com.calsavan.comic.mvvm.model.bean.UserInfo;
import com.melvitix.tools.bean.Bean;

/**
 * Receives the Bean<UserInfo> type that UserApi.getUserInfo returns.
 */
public interface UserInfoCallback {
    void onError(Throwable throwable);

    void onUserLoaded(Bean<UserInfo> bean);
}
