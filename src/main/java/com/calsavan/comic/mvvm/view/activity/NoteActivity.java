package com.calsavan.comic.mvvm.view.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.AdLoader;
import app.comic.callback.NoteAdListener;

/**
 * The reward video watched to store a note (ad code "adType", default 22, the home page's): it shows
 * the ad and leaves once the ad has closed or failed.
 */
public class NoteActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AdLoader.showRewardAd(this, getIntent().getIntExtra("adType", 22), new NoteAdListener(this));
    }

    public static void finishAd(NoteActivity activity) {
        activity.finish();
    }
}
