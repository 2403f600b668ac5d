package app.callback;

/**
 * Coupon calls of the VIP page: getCoupon (the user's coupon, or claiming one) answers
 * onCouponListLoaded, loadExitCoupon (the offer on leaving) answers onCouponLoaded.
 */
public interface CouponViewModel {
    void getCoupon(int type);

    void loadExitCoupon(int type);
}
