/*
 * Declares one RxJava call that takes a String id and emits Bean<UserInfo>.
 */
package app.callback;

import com.calsavan.comic.mvvm.model.bean.UserInfo;
import com.melvitix.tools.bean.Bean;

import io.reactivex.Observable;

public interface UserApi {
    Observable<Bean<UserInfo>> getUserInfo(String userId);
}
