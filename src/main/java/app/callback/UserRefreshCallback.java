package app.callback;

import com.calsavan.comic.mvvm.model.bean.UserInfo;
import com.melvitix.tools.bean.Bean;

/**
 * Receives the refreshed user (my/ref_user) of MineDataViewModel.
 */
public interface UserRefreshCallback {
    void onUserInfo(Bean<UserInfo> bean);

    void onStringResult(Bean<String> bean);

    void onError(Throwable throwable);
}
