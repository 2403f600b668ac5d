package com.calsavan.comic.mvvm.model.bean;

/** orderStatus 1 = paid. */
public class PayResult {
    private int orderStatus;

    public int getOrderStatus() {
        return orderStatus;
    }
}
