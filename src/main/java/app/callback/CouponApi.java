package app.callback;

import com.calsavan.comic.mvvm.model.bean.CouponInfo;
import com.melvitix.tools.bean.Bean;

import net.request.ApiCall;

/**
 * Both calls return Bean<CouponInfo>, the type CouponCallback receives.
 */
public interface CouponApi {
    ApiCall<Bean<CouponInfo>> loadCoupons(int page);

    ApiCall<Bean<CouponInfo>> loadCouponCount(int type);
}
