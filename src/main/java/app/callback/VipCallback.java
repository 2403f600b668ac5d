/*
 * Listener with methods that take Bean<VipUseBean>, Bean<Object>, or a Throwable.
 */
package app.callback;

import com.calsavan.comic.mvvm.model.bean.VipUseBean;
import com.melvitix.tools.bean.Bean;

public interface VipCallback {
    void onVipUsage(Bean<VipUseBean> bean);

    void onError(Throwable throwable);

    void onVipResult(Bean<Object> bean);
}
