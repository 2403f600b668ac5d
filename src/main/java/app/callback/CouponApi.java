/*
 * Declares two RxJava calls that each take one int and both emit Bean<CouponInfo>.
 */
package app.callback;

import com.calsavan.comic.mvvm.model.bean.CouponInfo;
import com.melvitix.tools.bean.Bean;

import io.reactivex.Observable;

public interface CouponApi {
    Observable<Bean<CouponInfo>> loadCoupons(int page);

    Observable<Bean<CouponInfo>> loadCouponCount(int type);
}
