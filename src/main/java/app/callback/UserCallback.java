/*
 * Listener that receives a Bean<UserInfo>, the type UserApi emits, or a Throwable.
 */
package app.callback;

import com.calsavan.comic.mvvm.model.bean.UserInfo;
import com.melvitix.tools.bean.Bean;

public interface UserCallback {
    void onUserSaved(Bean<UserInfo> bean);

    void onError(Throwable throwable);
}
