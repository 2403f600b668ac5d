package com.calsavan.comic.mvvm.model.bean;

/** Reply of my/coupon and my/user_coupon. */
public class CouponInfo {
    private Integer status;
    private int couponType;
    private Coupon coupon;

    public Integer getStatus() {
        return status;
    }

    public int getCouponType() {
        return couponType;
    }

    public Coupon getCoupon() {
        return coupon;
    }

    public static class Coupon {
        private String amount;
        private Long remainTime;

        public String getAmount() {
            return amount;
        }

        public Long getRemainTime() {
            return remainTime;
        }
    }
}
