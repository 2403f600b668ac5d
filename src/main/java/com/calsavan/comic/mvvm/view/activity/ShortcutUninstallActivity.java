package com.calsavan.comic.mvvm.view.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.AdLoader;
import app.comic.callback.ShortcutAdListener;

/**
 * Opened from the uninstall shortcut: shows the uninstall reward video (code 31), then goes on to
 * LucencyActivity.
 */
public class ShortcutUninstallActivity extends AppCompatActivity {

    /** Set once the ad has loaded or ended: the screen is on its way to LucencyActivity. */
    public boolean redirectToLucency;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AdLoader.showRewardAd(this, 31, new ShortcutAdListener(this));
    }
}
