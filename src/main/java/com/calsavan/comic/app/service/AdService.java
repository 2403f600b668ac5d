package com.calsavan.comic.app.service;

import android.app.Activity;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import app.ad.reward.RewardAdListener;
import app.ad.reward.TypedRewardAdListener;
import app.ads.AdLoader;
import app.base.core.util.ActivityNavigator;

/**
 * The bound service MainActivity holds for the whole main screen (see MainAdServiceConnection). It
 * preloads a reward video into AppState once the main screen is up, and again each time a screen
 * uses one up and broadcasts "AdAtion" with the group type to refill (1 backup, 3 main).
 */
public class AdService extends Service {

    /** The code of the preloaded reward ads: the comic details' free-chapter unlock. */
    public static final int REWARD_CODE = 30;

    public class SipBinder extends Binder {
        public AdService getService() {
            return AdService.this;
        }
    }

    private final SipBinder binder = new SipBinder();

    private final BroadcastReceiver refillReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Activity activity = ActivityNavigator.topActivity();
            if (activity != null) {
                int groupType = intent.getIntExtra("type", 3);
                AdLoader.loadRewardAd(activity, REWARD_CODE,
                        new TypedRewardAdListener(AdService.this, REWARD_CODE, activity, groupType));
            }
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        registerReceiver(refillReceiver, new IntentFilter("AdAtion"), Context.RECEIVER_NOT_EXPORTED);
        // Ads load for a screen: the first preload waits for the screen that bound this service.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Activity activity = ActivityNavigator.topActivity();
                if (activity != null) {
                    AdLoader.loadRewardAd(activity, REWARD_CODE, new RewardAdListener(AdService.this, activity));
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        unregisterReceiver(refillReceiver);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }
}
