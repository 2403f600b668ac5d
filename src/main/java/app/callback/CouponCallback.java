/*
 * Listener with two methods that both take Bean<CouponInfo>, the item type of both CouponApi
 * calls, plus one for a Throwable.
 */
package app.callback;

import com.calsavan.comic.mvvm.model.bean.CouponInfo;
import com.melvitix.tools.bean.Bean;

public interface CouponCallback {
    void onError(Throwable throwable);

    void onCouponListLoaded(Bean<CouponInfo> bean);

    void onCouponLoaded(Bean<CouponInfo> bean);
}
