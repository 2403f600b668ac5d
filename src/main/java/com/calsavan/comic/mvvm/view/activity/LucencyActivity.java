package com.calsavan.comic.mvvm.view.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The see-through screen the uninstall shortcut ends on; it shows nothing and closes.
 */
public class LucencyActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
