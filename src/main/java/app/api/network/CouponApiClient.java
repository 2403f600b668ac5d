/*
 * Implements CouponApi over the MyApi proxy from the shared AppRetrofit instance. loadCoupons
 * forwards an amount to getCoupon, and loadCouponCount forwards a status to getUserCoupon.
 */
package app.api.network;

import com.calsavan.comic.mvvm.model.bean.CouponInfo;
import com.melvitix.tools.bean.Bean;

import app.base.repository.BaseRepository;
import app.base.AppRetrofit;
import io.reactivex.Observable;
import app.callback.CouponApi;

public final class CouponApiClient extends BaseRepository implements CouponApi {
    public final MyApi api;

    public CouponApiClient() {
        Object create = AppRetrofit.getInstance().create(MyApi.class);
        this.api = (MyApi) create;
    }

    @Override
    public Observable<Bean<CouponInfo>> loadCoupons(int amount) {
        return api.getCoupon(amount);
    }

    @Override
    public Observable<Bean<CouponInfo>> loadCouponCount(int status) {
        // The count call returns the same Bean<CouponInfo> type as loadCoupons rather than a bare
        // number.
        return api.getUserCoupon(status);
    }
}
