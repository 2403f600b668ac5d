package com.reader.app.mvvm.view.listener;

import android.view.View;

import com.calsavan.comic.mvvm.view.activity.WalletActivity;

/** The wallet's service dialog close button: dismisses that dialog. */
public final class CloseClickListener implements View.OnClickListener {

    public final WalletActivity activity;

    public CloseClickListener(WalletActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (activity.popupWindow != null) {
            activity.popupWindow.dismiss();
        }
    }
}
