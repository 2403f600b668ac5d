// Stand-in for the payment SDKs the app hands an order to (WeChat Pay, Alipay, H5 pay, WeChat mini program).
package com.calsavan.comic.mvvm.view.utils;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * Takes the pay request and never completes a payment: the order stays unpaid on the server unless a
 * test marks it paid there. Each request is kept in {@link #requests} ("channel:payload") and opens
 * {@link PayPage}, as a pay app would, so that the app's page checks the order when the user is back.
 */
public class PayHelper {
    public static final List<String> requests = new ArrayList<>();

    private final Activity activity;

    public PayHelper(Activity activity) {
        this.activity = activity;
    }

    public void wechatPay(String order) {
        request("wechat", order);
    }

    public void h5Pay(String order) {
        request("h5", order);
    }

    public void pay(String order) {
        request("sdk", order);
    }

    public void openMiniProgram(String id, String type, String miniAppId, String path) {
        request("mini", id + "|" + type + "|" + miniAppId + "|" + path);
    }

    private void request(String channel, String payload) {
        requests.add(channel + ":" + payload);
        Log.i("PayHelper", activity.getClass().getSimpleName() + " " + channel + " pay request, not completed: " + payload);
        activity.startActivity(new Intent(activity, PayPage.class).putExtra("request", channel + ":" + payload));
    }
}
