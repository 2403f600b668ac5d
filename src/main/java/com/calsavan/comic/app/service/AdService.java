package com.calsavan.comic.app.service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

/**
 * The bound service MainActivity holds for the whole main screen (see MainAdServiceConnection);
 * the reward-ad preload listeners (app.ad.reward) belong to it.
 */
public class AdService extends Service {

    public class SipBinder extends Binder {
        public AdService getService() {
            return AdService.this;
        }
    }

    private final SipBinder binder = new SipBinder();

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }
}
