package com.calsavan.comic.mvvm.model.bean;

/** Reply data type of the API: the page's coupon's remaining seconds. */
public class JointMemberBean {
    private int couponCountdown;

    public int getCouponCountdown() {
        return couponCountdown;
    }
}
