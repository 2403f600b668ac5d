package com.toolkit.base.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

/**
 * Base of the wallet screen: inflates its binding, sets it as content, then calls
 * {@link #initData()} and {@link #setupListeners()}. Clicks arrive at {@link #onClick(View)}.
 */
public abstract class BaseActivity2 extends AppCompatActivity implements View.OnClickListener {

    private ViewBinding viewBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = createBinding();
        setContentView(viewBinding.getRoot());
        initData();
        setupListeners();
    }

    public abstract ViewBinding createBinding();

    public abstract void initData();

    public abstract void setupListeners();

    public ViewBinding getViewBinding() {
        return viewBinding;
    }

    public Activity getActivity() {
        return this;
    }

    /** Dark status-bar text over a light page. */
    public void setStatusBarLight(boolean light) {
        int flags = getWindow().getDecorView().getSystemUiVisibility();
        getWindow().getDecorView().setSystemUiVisibility(light
                ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
}
