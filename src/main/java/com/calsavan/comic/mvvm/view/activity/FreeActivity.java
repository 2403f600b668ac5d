package com.calsavan.comic.mvvm.view.activity;

import android.app.Activity;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.AdLoader;
import app.comic.callback.FreeAdListener;

/**
 * The free-comics page's interstitial (ad code 3), shown as the page opens; FreeAdListener tries once
 * more when it fails. Nothing in the app opens this page.
 */
public class FreeActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AdLoader.loadInterstitial(this, 3, new FreeAdListener(this));
    }

    public Activity getActivity() {
        return this;
    }
}
