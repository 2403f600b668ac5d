/*
 * Listener that receives a Throwable or the Bean<MyInfo> that TaskApi.loadMyInfo emits.
 */
package app.callback;

import com.calsavan.comic.mvvm.model.bean.message.MyInfo;
import com.melvitix.tools.bean.Bean;

public interface MyInfoCallback {
    void onError(Throwable throwable);

    void onMyInfoLoaded(Bean<MyInfo> bean);
}
