package com.calsavan.comic.mvvm.view.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.AdLoader;
import app.comic.callback.ExternalAdListener2;
import app.comic.callback.ExternalAdListener3;

/**
 * The ad shown outside the app: a reward video when started with "reward" true, else an
 * interstitial. It leaves once the ad has ended.
 */
public class ExternalAdActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent().getBooleanExtra("reward", false)) {
            AdLoader.showRewardAd(this, 39, new ExternalAdListener2(this));
        } else {
            AdLoader.loadInterstitial(this, 38, new ExternalAdListener3(this));
        }
    }

    public static void finishAd(ExternalAdActivity activity) {
        activity.finish();
    }
}
